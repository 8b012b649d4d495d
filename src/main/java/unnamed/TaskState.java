/*
 * Three public mutable fields with no checks; key() returns the key field as is.
 */
package unnamed;

/**
 * What a tracked task runs next, the holder of its job and its key (null: none).
 */
public final class TaskState {
    public Runnable action;
    public ObjectHolder holder;
    public Object key;

    public Object key() {
        return key;
    }
}
