// Stand-in for Kotlin's PropertyReference1Impl (R8 name): a property reference that computes its reflected form once.
package unnamed;

public abstract class OJ implements Xw {
    private Xw reflected;

    protected OJ(Object receiver, Class owner, String name, String signature, int flags) {
    }

    public abstract Xw computeReflected();

    public Xw getReflected() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        return reflected;
    }
}
