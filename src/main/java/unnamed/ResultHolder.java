package unnamed;

/**
 * Another name for ObjectRef.
 */
public final class ResultHolder<T> extends ObjectRef<T> {
}
