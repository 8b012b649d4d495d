/*
 * Groups the API 33 back-callback calls: a Function0 is wrapped as an OnBackInvokedCallback, which
 * is then registered on an OnBackInvokedDispatcher and later removed from it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * The API 33 back callback calls.
 */
public final class Api33Impl {
    public static final Api33Impl INSTANCE = new Api33Impl();

    public OnBackInvokedCallback createOnBackInvokedCallback(kotlin.jvm.functions.Function0 onBackInvoked) {
        // The lambda only implements onBackInvoked, so only the final back action reaches the
        // function; the gesture's start, progress and cancel are not reported.
        return () -> onBackInvoked.invoke();
    }

    public void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        // The platform dispatcher offers a back event to higher-priority callbacks first.
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregisterOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
