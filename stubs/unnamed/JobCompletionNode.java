// Stand-in for kotlinx.coroutines' completion handler node: linked to its parent job.
package unnamed;

public abstract class JobCompletionNode implements kotlin.jvm.functions.Function1<Object, Object> {
    public Job2 parentJob;

    public Job2 getParentJob() {
        return parentJob;
    }

    public abstract void onCancellation(Throwable cause);
}
