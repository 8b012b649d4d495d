// Stand-in for the animator listener (R8 name) the action-mode wrapper sets; callers show no work.
package unnamed;

public class M3 {
    public final Object owner;

    public M3(Object owner, int kind) {
        this.owner = owner;
    }
}
