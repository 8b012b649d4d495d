/*
 * Ties a consent state's data to one directory, fixed at construction, which callers read through
 * getDirectory.
 */
package unnamed;

import java.io.File;

/**
 * Keeps the data of one consent state in its own directory.
 */
public class ConsentOrchestrator {
    private final File directory;

    public ConsentOrchestrator(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return directory;
    }
}
