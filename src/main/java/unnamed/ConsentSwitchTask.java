/*
 * Runs as a Runnable that moves the pending-consent files into the granted directory through the
 * file handler, logging instead of moving when either directory is missing.
 */
package unnamed;

import java.io.File;

import kotlin.collections.CollectionsKt;

/**
 * Moves the files kept while consent was pending into the granted directory.
 */
public final class ConsentSwitchTask implements Runnable {
    public final File from;
    public final File to;
    public final FileHandler fileHandler;
    public final SdkLogger logger;

    public ConsentSwitchTask(File from, File to, FileHandler fileHandler, SdkLogger logger) {
        this.from = from;
        this.to = to;
        this.fileHandler = fileHandler;
        this.logger = logger;
    }

    @Override
    public void run() {
        // Both ends are needed; without either one, nothing moves, and the task logs for
        // maintainers and returns.
        if (from == null || to == null) {
            logger.log(4, CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER}), "Consent switch without a directory", null);
            return;
        }
        fileHandler.moveFiles(from, to);
    }
}
