// Stand-in for the request mapping (R8 name); callers show nothing of its work.
package unnamed;

public class as {
    public static Object a(gv request) {
        return null;
    }
}
