/*
 * Kotlin function reference that, when invoked with no arguments, calls updateEnabledCallbacks on
 * its BackPressedDispatcher receiver. Every variant value takes this same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverInvoker extends FunctionReferenceImpl implements Function0 {

	public final int variant;

	public ReceiverInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
		super(arity, receiver, owner, name, signature, flags);
		this.variant = variant;
	}

	@Override
	public final Object invoke() {
		switch (variant) {
			case 0:
				((BackPressedDispatcher)this.receiver).updateEnabledCallbacks();
				return Unit.INSTANCE;
			default:
				((BackPressedDispatcher)this.receiver).updateEnabledCallbacks();
				return Unit.INSTANCE;
		}
	}
	
}
