/*
 * Lets a dispatcher update be passed as a Kotlin Function0: only receiver and kind are kept, and
 * the arity, owner, name, signature and flags arguments are not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bound reference to a no-argument method of the receiver, e.g.
 * BackPressedDispatcher::updateEnabledCallbacks; kind selects the method.
 */
public final class MethodReferenceCallback implements Function0<Object> {
    public final Object receiver;
    public final int kind;

    public MethodReferenceCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // With only a default branch, every kind does the same thing. It casts receiver to
        // BackPressedDispatcher, which throws ClassCastException for any other receiver, then
        // calls updateEnabledCallbacks and returns Unit.
        switch (kind) {
            default:
                ((BackPressedDispatcher) receiver).updateEnabledCallbacks();
                return Unit.INSTANCE;
        }
    }
}
