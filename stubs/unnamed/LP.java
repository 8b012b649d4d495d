// Stand-in for a wrapper of a request (R8 name).
package unnamed;

public class LP {
    public final gv request;

    public LP(gv request) {
        this.request = request;
    }
}
