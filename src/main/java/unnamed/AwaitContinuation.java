/*
 * Wraps a caller's continuation (mode 1) and links it to a job, so that on cancellation it reports
 * the job's own failure before falling back to the parent's cancellation exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CancellableContinuationImpl {
    public final JobSupport job;

    public AwaitContinuation(Continuation uCont, JobSupport job) {
        super(1, uCont);
        this.job = job;
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        // The order matters. A finishing job with a root cause wins first, then a job already
        // completed exceptionally. Otherwise the parent job supplies the cause.
        Object obj = this.job.getState();
        if (obj instanceof Finishing) {
            Throwable rootCause = ((Finishing) obj).getRootCause();
            if (rootCause != null) {
                return rootCause;
            }
        }
        if (obj instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) obj).cause;
        }
        return parent.getCancellationException();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
