package unnamed;

/**
 * A task whose state changes are reported through onChange.
 */
public final class TrackedTask {
    public volatile TaskState state;
    public final Runnable onChange;

    public TrackedTask(Runnable onChange) {
        this.onChange = onChange;
    }
}
