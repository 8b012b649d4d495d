/*
 * Keeps the StorageHandler it is given but types the field as Object, so readers cast it back.
 */
package unnamed;

/**
 * Hands items to its storage.
 */
public final class RequestProcessor {
    public final Object storage;

    public RequestProcessor(StorageHandler storage) {
        this.storage = storage;
    }
}
