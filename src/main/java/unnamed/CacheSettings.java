/*
 * Holds the storage location a file cache uses; it is set once at construction and never changes.
 */
package unnamed;

/**
 * The settings of a file cache.
 */
public final class CacheSettings {
    private final StorageLocation storageLocation;

    public CacheSettings(StorageLocation storageLocation) {
        this.storageLocation = storageLocation;
    }

    public StorageLocation storageLocation() {
        return storageLocation;
    }
}
