/*
 * Completion node that links a child job to its parent: tryCancel forwards a child's cancellation
 * to the parent, and onCancellation passes the parent's cancellation to the stored job.
 */
package unnamed;

import kotlin.Unit;

public final class CancelHandler extends JobCompletionNode implements ChildJobHandle {

	public final Job2 job;

	public CancelHandler(Job2 job) {
		this.job = job;
	}

	@Override
	public final boolean tryCancel(Throwable th) {
		Job2 parent = getParentJob();
		return parent.onChildCancelled(th);
	}

	@Override
	public final Object invoke(Object p1) {
		onCancellation((Throwable)p1);
		return Unit.INSTANCE;
	}

	@Override
	public final void onCancellation(Throwable th) {
		Job2 parent = getParentJob();
		job.onParentCancelled(parent);
	}

}
