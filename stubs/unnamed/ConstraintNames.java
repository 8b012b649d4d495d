// Stand-in for the name WorkManager logs for a constraint controller: its class name.
package unnamed;

public class ConstraintNames {
    public static final kotlin.jvm.functions.Function1<Object, CharSequence> nameOf = check -> check.getClass().getSimpleName();
}
