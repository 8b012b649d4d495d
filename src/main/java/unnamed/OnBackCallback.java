/*
 * Base of back handlers: subclasses override the back-event hooks, which do nothing by default.
 * The base keeps the enabled flag, the Cancellables that remove() runs, and an optional hook fired
 * by setEnabled. Whatever attaches the callback adds a Cancellable through addCancellable, so one
 * remove() call undoes every attachment.
 */
package unnamed;

import android.window.BackEvent;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back handler that BackPressedDispatcher calls while it is enabled. It keeps the cancellables
 * that detach it and a hook run whenever its enabled state changes.
 */
public abstract class OnBackCallback implements BackCallback {
    /** Detaches a callback from a dispatcher or a lifecycle. */
    public interface Cancellable {
        void cancel();
    }

    private boolean enabled;
    /**
     * Copy-on-write, so remove() loops over a snapshot: a cancel() that adds or removes
     * cancellables neither breaks the loop nor changes which ones it visits.
     */
    private final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    public kotlin.jvm.functions.Function0 enabledChangedCallback;

    public OnBackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The hook runs after the store, so it sees the new value, and it runs on every call, even
        // when the value is unchanged.
        this.enabled = enabled;
        if (enabledChangedCallback != null) {
            enabledChangedCallback.invoke();
        }
    }

    /** Detaches this callback from every dispatcher and lifecycle it was added to. */
    public final void remove() {
        for (Cancellable cancellable : cancellables) {
            cancellable.cancel();
        }
    }

    public final void addCancellable(Cancellable cancellable) {
        cancellables.add(cancellable);
    }

    public final void removeCancellable(Cancellable cancellable) {
        cancellables.remove(cancellable);
    }

    public final void setEnabledChangedCallback$activity_release(kotlin.jvm.functions.Function0 callback) {
        this.enabledChangedCallback = callback;
    }

    public void handleOnBackStarted(BackEvent backEvent) {
    }

    public void handleOnBackProgressed(BackEvent backEvent) {
    }

    public void handleOnBackCancelled() {
    }
}
