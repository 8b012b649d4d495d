/*
 * Adds nothing to FutureTask: it runs the callable at most once and keeps its result or exception.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The future of a task run on an executor.
 */
public final class TaskFuture<V> extends FutureTask<V> {
    public TaskFuture(Callable<V> callable) {
        super(callable);
    }
}
