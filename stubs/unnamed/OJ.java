// Stand-in for Kotlin's PropertyReference1Impl (R8 name): a property reference that computes its reflected form once.
package unnamed;

public abstract class OJ implements Xw {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    private Xw reflected;

    protected OJ(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract Xw computeReflected();

    public Xw getReflected() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        return reflected;
    }
}
