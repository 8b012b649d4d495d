// Stand-in for a callback (R8 name) whose work its callers do not show.
package unnamed;

public class bH {
    public final int kind;
    public final boolean flag;

    public bH(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
