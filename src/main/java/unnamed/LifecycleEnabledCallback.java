/*
 * Adds the back callback to the dispatcher on each start and removes it on each stop through a
 * removal handle made per start and kept in current; cancel, also run on destroy, stops observing
 * and removes the callback for good.
 */
package unnamed;

/**
 * Ties a back callback to a lifecycle: the callback is in the dispatcher's stack only while the
 * lifecycle is started, and is detached for good when the lifecycle is destroyed.
 */
public final class LifecycleEnabledCallback implements LifecycleListener, OnBackCallback.Cancellable {
    public final BackPressedDispatcher dispatcher;
    public final ComponentLifecycle lifecycle;
    public final OnBackCallback callback;
    public OnBackCallback.Cancellable current;

    public LifecycleEnabledCallback(BackPressedDispatcher dispatcher, ComponentLifecycle lifecycle, OnBackCallback callback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStart() {
        // current is set only between a start and the next stop, so a repeated start does not add
        // the callback twice.
        if (current != null) {
            return;
        }
        dispatcher.onBackPressedCallbacks.add(callback);
        OnBackCallback.Cancellable removal = new OnBackCallback.Cancellable() {
            @Override
            public void cancel() {
                dispatcher.onBackPressedCallbacks.remove(callback);
                // A back gesture in progress on this callback is cancelled before the callback is
                // dropped.
                if (dispatcher.inProgressCallback == callback) {
                    callback.handleOnBackCancelled();
                    dispatcher.inProgressCallback = null;
                }
                callback.removeCancellable(this);
                kotlin.jvm.functions.Function0 changed = callback.enabledChangedCallback;
                if (changed != null) {
                    changed.invoke();
                }
            }
        };
        current = removal;
        callback.addCancellable(removal);
        dispatcher.updateEnabledCallbacks();
    }

    @Override
    public void onStop() {
        OnBackCallback.Cancellable removal = current;
        // Cleared before cancel runs, so a second stop finds nothing to remove.
        current = null;
        if (removal != null) {
            removal.cancel();
        }
    }

    @Override
    public void onDestroy() {
        cancel();
    }

    @Override
    public void cancel() {
        // Stops observing first so no later start re-adds the callback, then detaches from the
        // callback and runs the stop steps.
        lifecycle.removeObserver(this);
        callback.removeCancellable(this);
        onStop();
    }
}
