/*
 * Synchronized on the guard, so work given to one instance never overlaps. A second caller blocks
 * until the first returns or throws, and the same thread may re-enter.
 */
package unnamed;

/**
 * Runs work on the event store one piece at a time.
 */
public class SqlCriticalSectionGuard {
    public synchronized void runCriticalSection(Runnable work) {
        work.run();
    }
}
