/*
 * Groups the settings, two file stores and handlers of one cache with a lock object; a FileReturn
 * is built from a store's current file and success marker plus the handlers and logger kept here.
 */
package unnamed;

/**
 * A file cache: its settings, its internal and external stores and the parts a FileReturn needs.
 */
public final class FileCacheOwner {
    public final CacheSettings settings;
    public final FileStore internalStore;
    public final FileStore externalStore;
    /**
     * Made per owner, so code that synchronizes on it serializes work on this cache only.
     */
    public final Object lock = new Object();
    public final Object fileHandler;
    public final Object metadataHandler;
    public final Object persistenceConfig;
    public final ConsentLogger logger;

    public FileCacheOwner(CacheSettings settings, FileStore internalStore, FileStore externalStore, Object fileHandler,
            Object metadataHandler, Object persistenceConfig, ConsentLogger logger) {
        this.settings = settings;
        this.internalStore = internalStore;
        this.externalStore = externalStore;
        this.fileHandler = fileHandler;
        this.metadataHandler = metadataHandler;
        this.persistenceConfig = persistenceConfig;
        this.logger = logger;
    }
}
