/*
 * Forwards back gesture events from the system to a BackPressedDispatcher's callbacks. On start it
 * picks the most recently added enabled callback, stores it as the dispatcher's in-progress
 * callback and starts it. Progress events then go to that stored callback, so one gesture stays
 * with one receiver even if other callbacks become enabled while it runs.
 */
package unnamed;

import android.window.BackEvent;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The system's back gesture events for a dispatcher: kind 0 starts a gesture on the last enabled
 * callback, kind 1 passes its progress on.
 */
public final class BackEventHandler implements Function1<BackEvent, Object> {
    public final BackPressedDispatcher dispatcher;
    public final int kind;

    public BackEventHandler(BackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    static OnBackCallback lastEnabled(BackPressedDispatcher dispatcher) {
        // Starting the iterator at size walks the list from its end, so the newest enabled
        // callback wins; an empty list or one with no enabled callback gives null.
        ListIterator<OnBackCallback> iterator = dispatcher.onBackPressedCallbacks.listIterator(dispatcher.onBackPressedCallbacks.size());
        while (iterator.hasPrevious()) {
            OnBackCallback candidate = iterator.previous();
            if (candidate.isEnabled()) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public Object invoke(BackEvent event) {
        if (kind == 0) {
            OnBackCallback callback = lastEnabled(dispatcher);
            // Stored even when null, which replaces any callback left over from an earlier
            // gesture.
            dispatcher.inProgressCallback = callback;
            if (callback != null) {
                callback.handleOnBackStarted(event);
            }
        } else {
            OnBackCallback callback = dispatcher.inProgressCallback;
            if (callback == null) {
                // Without a stored callback, for example when progress arrives before any start,
                // progress goes to the newest enabled callback instead.
                callback = lastEnabled(dispatcher);
            }
            if (callback != null) {
                callback.handleOnBackProgressed(event);
            }
        }
        return Unit.INSTANCE;
    }
}
