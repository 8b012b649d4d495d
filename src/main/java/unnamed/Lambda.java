package unnamed;

/**
 * Base of the compiled lambdas, with their arity.
 */
@SuppressWarnings("rawtypes")
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    protected Lambda(int arity) {
        super(arity);
    }
}
