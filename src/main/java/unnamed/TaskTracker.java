/*
 * pending is an atomic count, so onTaskDone may be called from any thread; nothing here raises it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the tasks handed out that have not finished yet.
 */
public class TaskTracker {
    public final AtomicInteger pending = new AtomicInteger();

    public void onTaskDone() {
        pending.decrementAndGet();
    }
}
