// Stand-in for a callback (R8 name) whose work its callers do not show.
package unnamed;

public class bH {
    public bH(int kind, boolean flag) {
    }
}
