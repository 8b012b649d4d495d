// Stand-in for WorkManager's CoroutineWorker: b() does the work, future b keeps its outcome.
package androidx.work;

public abstract class CoroutineWorker {
    public final Outcome b = new Outcome();

    /** The work; returns its result. */
    public abstract Object b();

    /** Holds the first result or failure it is given. */
    public static final class Outcome {
        public Object value;
        public Throwable failure;
        public boolean done;

        public synchronized boolean i(Object result) {
            if (done) {
                return false;
            }
            value = result;
            done = true;
            return true;
        }

        public synchronized boolean j(Throwable error) {
            if (done) {
                return false;
            }
            failure = error;
            done = true;
            return true;
        }
    }
}
