// Stand-in for kotlinx.coroutines' JobSupport: state is null while active, else how it ended.
package unnamed;

import java.util.concurrent.CancellationException;

public class JobSupport implements Job2 {
    public volatile Object state;

    public Object getState() {
        return state;
    }

    /** Ends the job with cause; false when it had ended already. */
    public synchronized boolean cancel(Throwable cause) {
        if (state != null) {
            return false;
        }
        state = new CompletedExceptionally(cause);
        return true;
    }

    @Override
    public CancellationException getCancellationException() {
        Object s = state;
        Throwable cause = s instanceof Finishing ? ((Finishing) s).getRootCause()
                : s instanceof CompletedExceptionally ? ((CompletedExceptionally) s).cause : null;
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        // For a job still active, kotlinx.coroutines throws IllegalStateException; this stub
        // returns a CancellationException saying so.
        CancellationException e = new CancellationException(s == null ? "Job is still active" : "Job was cancelled");
        e.initCause(cause);
        return e;
    }

    @Override
    public boolean onChildCancelled(Throwable cause) {
        return cancel(cause);
    }

    @Override
    public void onParentCancelled(Job2 parent) {
        cancel(parent.getCancellationException());
    }
}
