// Stand-in for kotlinx.coroutines' child handle: lets a child ask its parent to cancel.
package unnamed;

public interface ChildJobHandle {
    boolean tryCancel(Throwable cause);
}
