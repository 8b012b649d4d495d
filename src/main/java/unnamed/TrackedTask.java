/*
 * state is volatile, so other threads see each new value.
 */
package unnamed;

/**
 * A task whose state changes are reported through onChange.
 */
public final class TrackedTask {
    public volatile TaskState state;
    public Runnable onChange;
}
