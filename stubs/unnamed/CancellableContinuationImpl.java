// Stand-in for kotlinx.coroutines' cancellable continuation: resumes the continuation it wraps.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class CancellableContinuationImpl implements kotlin.coroutines.Continuation<Object> {
    public final kotlin.coroutines.Continuation delegate;

    /**
     * resumeMode is ignored; resumeWith forwards directly, skipping kotlinx.coroutines'
     * cancellation checks and dispatch.
     */
    public CancellableContinuationImpl(int resumeMode, kotlin.coroutines.Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    /** Why this continuation is cancelled when its parent is. */
    public Throwable getContinuationCancellationCause(Job parent) {
        return parent.getCancellationException();
    }

    public String nameString() {
        return "CancellableContinuation";
    }
}
