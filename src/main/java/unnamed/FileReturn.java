/*
 * Pairs a cache file with its success marker, as FileStore.currentFile and successFileFor give
 * them.
 */
package unnamed;

import java.io.File;

/**
 * The current cache file and its success marker (null: none).
 */
public final class FileReturn {
    public final File file;
    public final File successFile;

    public FileReturn(File file, File successFile, Object fileHandler, Object metadataHandler, Object persistenceConfig,
            ConsentLogger logger) {
        this.file = file;
        this.successFile = successFile;
    }
}
