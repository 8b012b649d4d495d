package unnamed;

/**
 * Another name for Lambda, the base of the compiled lambdas.
 */
public abstract class wx extends Lambda {
    protected wx(int arity) {
        super(arity);
    }
}
