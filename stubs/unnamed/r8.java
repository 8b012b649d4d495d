// Stand-in for Kotlin's CallableReference.NO_RECEIVER marker (R8 name).
package unnamed;

public final class r8 {
    public static final Object NO_RECEIVER = new Object();
}
