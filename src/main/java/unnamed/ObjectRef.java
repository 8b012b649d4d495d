package unnamed;

/**
 * A mutable slot a lambda writes its result into.
 */
public class ObjectRef<T> {
    public T element;
}
