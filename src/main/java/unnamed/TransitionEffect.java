package unnamed;

/**
 * An effect run for an operation; info.operation is that operation.
 */
public class TransitionEffect {
    public final Info info;

    public TransitionEffect(Object operation) {
        this.info = new Info(operation);
    }

    /**
     * The operation an effect belongs to.
     */
    public static final class Info {
        public final Object operation;

        public Info(Object operation) {
            this.operation = operation;
        }
    }
}
