/*
 * A single method, so a listener can be a lambda taking the event and the reschedule flag.
 */
package unnamed;

/**
 * Told of each work event a registry delivers.
 */
public interface Listener {
    void onEvent(WorkSpecEvent event, boolean needsReschedule);
}
