// Stand-in for the ISO date format (R8 name).
package unnamed;

public class dz {
    private static final DY FORMAT = new DY();

    public static Object a() {
        return FORMAT;
    }
}
