package unnamed;

/**
 * A backend registered under a name with the event scheduler.
 */
public interface TransportBackendHandle {
}
