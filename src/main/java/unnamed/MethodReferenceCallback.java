package unnamed;

/**
 * A bound reference to a no-argument method of the receiver, e.g.
 * BackPressedDispatcher::updateEnabledCallbacks; kind selects the method.
 */
public final class MethodReferenceCallback implements Function0<Object> {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public MethodReferenceCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                ((BackPressedDispatcher) receiver).updateEnabledCallbacks();
                return UnitValue.INSTANCE;
        }
    }
}
