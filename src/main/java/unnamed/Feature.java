/*
 * Accepts events of any type, such as a CrashTimestampAction.
 */
package unnamed;

/**
 * A registered SDK feature that accepts events.
 */
public interface Feature {
    void sendEvent(Object event);
}
