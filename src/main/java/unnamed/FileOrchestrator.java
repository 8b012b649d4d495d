/*
 * Creates the directory on demand and always names the same file, so every write goes to one batch
 * file.
 */
package unnamed;

import java.io.File;

/**
 * Gives the file new items are written to, in its directory.
 */
public class FileOrchestrator {
    public final File directory;

    public FileOrchestrator(File directory) {
        this.directory = directory;
    }

    /**
     * The batch file; null when the directory cannot be made.
     */
    public File getWritableFile() {
        // An existing directory skips mkdirs, which returns false when it creates nothing.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return null;
        }
        return new File(directory, "batch");
    }
}
