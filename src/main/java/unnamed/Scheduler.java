/*
 * Owns one process-wide single-thread scheduled executor, so every delayed task runs on the same
 * daemon thread, one at a time, by due time. Also throws kotlinx.serialization's
 * UnknownFieldException for decoders.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.UnknownFieldException;

/**
 * Runs delayed work on one shared background thread; also throws the decoders' unknown-index
 * error.
 */
public final class Scheduler {
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "Scheduler");
        // Daemon, so pending tasks do not keep the JVM alive at exit.
        thread.setDaemon(true);
        return thread;
    });

    /** Runs task on the shared thread after delayNanos; logger is the caller's own. */
    public static void schedule(long delayNanos, Object logger, Runnable task) {
        // Tasks due at the same time run in submission order; a task that throws does not stop the
        // thread from running later ones.
        executor.schedule(task, delayNanos, TimeUnit.NANOSECONDS);
    }

    /** An element index the serializer does not know. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
