/*
 * Subclasses supply getEventTime; the class holds no state of its own.
 */
package unnamed;

/**
 * An event that carries the time it happened.
 */
public abstract class TrackedEvent {
    public abstract EventTime getEventTime();
}
