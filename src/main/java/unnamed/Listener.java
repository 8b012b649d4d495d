package unnamed;

/**
 * Told of each work event a registry delivers.
 */
public interface Listener {
    void onEvent(Event3 event, boolean needsReschedule);
}
