/*
 * Runnable that schedules a call to the config object's deleteContents on the given file under a
 * 500 ms timeout. If no file was supplied, it only writes to the internal logger.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class FileMoveTask implements Runnable {
    public final File file;
    public final ConsentConfig fileMover;
    public final ConsentLogger internalLogger;
    /**
     * Half a second, converted to nanoseconds for Scheduler.schedule.
     */
    public static final long TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(500);

    public FileMoveTask(File file, ConsentConfig fileMover, ConsentLogger internalLogger) {
        Intrinsics.checkNotNullParameter(fileMover, "fileMover");
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.file = file;
        this.fileMover = fileMover;
        this.internalLogger = internalLogger;
    }

    @Override
    public final void run() {
        File file = this.file;
        // file is the one constructor argument not null-checked, so null is handled here. It is
        // logged at level 4 for the maintainer audience, and nothing is scheduled.
        if (file == null) {
            Audience audience = Audience.MAINTAINER;
            LogMessageLambda message = LogMessageLambda.NULL_FILE;
            CommonUtils.log(this.internalLogger, 4, audience, message, null, false, 56);
            return;
        }
        Scheduler.schedule(TIMEOUT_NANOS, this.internalLogger, () -> fileMover.deleteContents(file));
    }
}
