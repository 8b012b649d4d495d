// Stand-in for AndroidX Room's TransactionExecutor: runs its tasks one after another on the executor given.
package androidx.room;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TransactionExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(() -> a(command, this));
        if (active == null) {
            scheduleNext();
        }
    }

    /** Runs command, then starts the next task whatever happened. */
    public static void a(Runnable command, TransactionExecutor executor) {
        try {
            command.run();
        } finally {
            executor.scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
