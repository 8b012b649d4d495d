package unnamed;

/**
 * Turns an item into the text that is stored.
 */
public interface ItemSerializer {
    String serialize(Object item);
}
