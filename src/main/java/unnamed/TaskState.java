package unnamed;

/**
 * What a tracked task runs next, the holder of its job and its key (null: none).
 */
public final class TaskState {
    public final Runnable action;
    public final ObjectHolder holder;
    public final Object key;

    public TaskState(Runnable action, ObjectHolder holder, Object key) {
        this.action = action;
        this.holder = holder;
        this.key = key;
    }

    public Object key() {
        return key;
    }
}
