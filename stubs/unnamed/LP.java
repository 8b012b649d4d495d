// Stand-in for a wrapper of a request (R8 name); callers show nothing of its work.
package unnamed;

public class LP {
    public LP(gv request) {
    }
}
