/*
 * The payload reference is stored as given and cannot be reassigned.
 */
package unnamed;

/**
 * An event handed to a transport backend, carrying its payload.
 */
public class TransportEvent {
    public final Object payload;

    public TransportEvent(Object payload) {
        this.payload = payload;
    }
}
