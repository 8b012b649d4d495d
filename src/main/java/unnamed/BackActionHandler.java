/*
 * Adapts a BackPressedDispatcher's end-of-gesture actions to Function0, so they can serve as the
 * invoked or cancelled function of a back callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The system's back actions for a dispatcher: kinds 0 and 2 press back, kind 1 cancels.
 */
public final class BackActionHandler implements Function0<Object> {
    public final BackPressedDispatcher dispatcher;
    public final int kind;

    public BackActionHandler(BackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            dispatcher.dispatchOnBackCancelled();
        } else {
            dispatcher.onBackPressed();
        }
        // Unit.INSTANCE is the Kotlin void result that Function0 callers expect.
        return Unit.INSTANCE;
    }
}
