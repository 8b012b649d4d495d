// Stand-in for a Kotlin enum-argument check (R8 name).
package unnamed;

public class Yl {
    public static void y(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
