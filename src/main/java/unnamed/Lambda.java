package unnamed;

/**
 * Base of the compiled lambdas, with their arity.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
