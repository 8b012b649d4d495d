/*
 * Links a dispatcher to its host activity's OnBackInvokedDispatcher, then updates the system
 * callback state to match whether any callback is enabled.
 */
package unnamed;

/**
 * Joins a BackPressedDispatcher to its activity's system back dispatcher.
 */
public final class BackInvokerSupport {
    public static void _access$addObserverForBackInvoker(BackInvokerHost host, BackPressedDispatcher dispatcher) {
        dispatcher.backInvokedDispatcher = host.getOnBackInvokedDispatcher();
        dispatcher.updateBackInvokedCallbackState(dispatcher.hasEnabledCallbacks);
    }
}
