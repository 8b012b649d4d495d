/*
 * Implementations return the event to keep, which may be a new object.
 */
package unnamed;

/**
 * A backend that adds its own data to an event before the event is stored.
 */
public interface DecoratingBackend extends TransportBackendHandle {
    TransportEvent decorate(TransportEvent event);
}
