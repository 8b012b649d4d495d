/*
 * The value is untyped, so implementations cast it.
 */
package unnamed;

/**
 * Told the current value of a StorageHandler.
 */
public interface StorageListener {
    void onValue(Object value);
}
