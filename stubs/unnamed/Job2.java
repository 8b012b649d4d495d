// Stand-in for kotlinx.coroutines' parent-child job links (another name for Job).
package unnamed;

public interface Job2 extends Job {
    /** A child failed with cause; true when this job handles it. */
    boolean onChildCancelled(Throwable cause);

    /** The parent was cancelled: this job is cancelled too. */
    void onParentCancelled(Job2 parent);
}
