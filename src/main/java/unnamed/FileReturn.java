package unnamed;

import java.io.File;

/**
 * The current cache file, its success marker (null: none) and the parts that read or update it.
 */
public final class FileReturn {
    public final File file;
    public final File successFile;
    public final Object fileHandler;
    public final Object metadataHandler;
    public final Object persistenceConfig;
    public final ConsentLogger logger;

    public FileReturn(File file, File successFile, Object fileHandler, Object metadataHandler, Object persistenceConfig,
            ConsentLogger logger) {
        this.file = file;
        this.successFile = successFile;
        this.fileHandler = fileHandler;
        this.metadataHandler = metadataHandler;
        this.persistenceConfig = persistenceConfig;
        this.logger = logger;
    }
}
