package unnamed;

/**
 * A key with its value, an entry handed to MapBuilders.mapOf.
 */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
