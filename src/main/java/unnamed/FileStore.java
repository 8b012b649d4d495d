/*
 * Picks the newest data file in a directory and finds its success marker by adding the suffix to
 * the file's name.
 */
package unnamed;

import java.io.File;

/**
 * A directory of cache files; each file's success marker sits beside it.
 */
public final class FileStore {
    static final String SUCCESS_SUFFIX = ".success";
    public final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }

    /**
     * The most recently modified file that is not a success marker, or null.
     */
    public File currentFile() {
        File[] files = directory.listFiles();
        File current = null;
        // listFiles gives null when the directory is missing or unreadable; then there is no
        // current file.
        if (files != null) {
            for (File file : files) {
                // Strict greater-than keeps the first file seen on a tie in modification time, and
                // listing order is not fixed.
                if (file.isFile() && !file.getName().endsWith(SUCCESS_SUFFIX)
                        && (current == null || file.lastModified() > current.lastModified())) {
                    current = file;
                }
            }
        }
        return current;
    }

    /**
     * The success marker of file, or null when it has not been written.
     */
    public File successFileFor(File file) {
        File marker = new File(file.getParentFile(), file.getName() + SUCCESS_SUFFIX);
        return marker.exists() ? marker : null;
    }
}
