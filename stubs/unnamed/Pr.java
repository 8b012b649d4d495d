// Stand-in for R8-named shared steps: an object pool and a format-builder step.
package unnamed;

public class Pr {
    /** A pool of at most size digest holders. */
    public static O4 K(int size, bH factory) {
        return new O4(size);
    }

    /** Format-builder step of ValueTransform (offset hours). */
    public static void A(yg builder) {
        builder.steps.add("offsetHours");
    }
}
