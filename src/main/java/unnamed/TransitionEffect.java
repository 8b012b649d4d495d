/*
 * A plain holder; info is null until something sets it, and Info only carries the operation.
 */
package unnamed;

/**
 * An effect run for an operation; info.operation is that operation.
 */
public class TransitionEffect {
    public Info info;

    /**
     * The operation an effect belongs to.
     */
    public static final class Info {
        public Object operation;
    }
}
