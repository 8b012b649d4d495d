/*
 * Does the file work of consent changes. deleteContents empties a directory tree depth first, and
 * moveFiles moves a directory's direct entries into a target; both return whether every step
 * succeeded. A failure doesn't stop the loop, so the remaining files are still processed.
 */
package unnamed;

import java.io.File;

import kotlin.collections.CollectionsKt;

/**
 * File work for consent changes (wiping a directory, moving its files to another one), with the
 * logger that reports failures. kind only tells the users apart.
 */
public class ConsentConfig {
    public final ConsentLogger logger;

    public ConsentConfig(ConsentLogger logger, int kind) {
        this.logger = logger;
    }

    /**
     * Deletes the files and folders inside dir; true when all are gone.
     */
    public boolean deleteContents(File dir) {
        // A null dir, a non-directory or an unreadable one leaves files null, so nothing is
        // deleted and the result is true; dir itself is never deleted.
        File[] files = dir == null ? null : dir.listFiles();
        boolean ok = true;
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Children go first because File.delete only removes an empty directory.
                    ok &= deleteContents(file);
                }
                // A file that is already gone counts as success, for example one removed between
                // listing and deleting.
                ok &= file.delete() || !file.exists();
            }
        }
        return ok;
    }

    /**
     * Moves every file of from into to (created if missing); true when all moved.
     */
    public boolean moveFiles(File from, File to) {
        File[] files = from == null ? null : from.listFiles();
        if (files == null) {
            // A source that is missing or can't be listed has nothing to move, so the result is
            // true.
            return true;
        }
        if (!to.isDirectory() && !to.mkdirs()) {
            logger.log(5, CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER}), "Cannot create " + to, null);
            return false;
        }
        boolean ok = true;
        for (File file : files) {
            // renameTo returns false rather than throwing; once ok is false it stays false, while
            // the remaining files are still moved.
            ok &= file.renameTo(new File(to, file.getName()));
        }
        return ok;
    }
}
