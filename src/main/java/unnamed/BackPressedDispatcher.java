/*
 * Routes back events to a deque of OnBackCallback objects, choosing the most recently added
 * enabled one, and runs the fallback Runnable when none is enabled. On API 33 and later it also
 * keeps one platform OnBackInvokedCallback registered with backInvokedDispatcher while at least
 * one callback is enabled. For that, updateEnabledCallbacks must run whenever an enabled flag
 * changes, which addCallback arranges through a method reference. When inProgressCallback is set,
 * it takes the place of the search in both onBackPressed and dispatchOnBackCancelled, and each of
 * them clears it.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressedDispatcher {
    /**
     * When non-null, this callback gets the next press or cancel instead of the one found by the
     * backward search, and both dispatch methods reset it to null.
     */
    public OnBackCallback inProgressCallback;
    /**
     * While this is null, updateBackInvokedCallbackState registers nothing, so enabling callbacks
     * has no platform effect.
     */
    public OnBackInvokedDispatcher backInvokedDispatcher;
    /**
     * Tracks whether the platform callback is registered, so it is never registered or
     * unregistered twice in a row.
     */
    public boolean backInvokedCallbackRegistered;
    public boolean hasEnabledCallbacks;
    public final Runnable fallbackOnBackPressed;
    public final ArrayDeque<OnBackCallback> onBackPressedCallbacks;
    public OnBackInvokedCallback backInvokedCallback;

    public BackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
        onBackPressedCallbacks = new ArrayDeque<>();
        int sdk = Build.VERSION.SDK_INT;
        // Below API 33, backInvokedCallback stays null, which makes updateBackInvokedCallbackState
        // do nothing.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            // API 34+ also gets the progress and cancel events
            backInvokedCallback = sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    ? Api34Impl.INSTANCE.createOnBackInvokedCallback(new BackEventHandler(this, 0),
                            new BackEventHandler(this, 1), new BackActionHandler(this, 0), new BackActionHandler(this, 1))
                    : Api33Impl.INSTANCE.createOnBackInvokedCallback(new BackActionHandler(this, 2));
        }
    }

    public final void addCallback(LifecycleHolder owner, OnBackCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        ComponentLifecycle lifecycle = owner.getLifecycle();
        // The cast needs the lifecycle to be a ComponentLifecycleRegistry; any other
        // implementation throws ClassCastException here.
        if (((ComponentLifecycleRegistry) lifecycle).state == LifecycleStage.DESTROYED) {
            // Already destroyed, nothing to add
            return;
        }
        onBackPressedCallback.addCancellable(new LifecycleEnabledCallback(this, lifecycle, onBackPressedCallback));
        // Recomputing right away lets a callback that is already enabled register the platform
        // callback before any enable change is reported.
        updateEnabledCallbacks();
        // After this, every change to the callback's enabled flag calls updateEnabledCallbacks
        // through this method reference.
        onBackPressedCallback.setEnabledChangedCallback$activity_release(new MethodReferenceCallback(0, this,
                BackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0));
    }

    public final void dispatchOnBackCancelled() {
        OnBackCallback callback = this.inProgressCallback;
        if (callback == null) {
            List callbacks = this.onBackPressedCallbacks;
            ListIterator iterator = callbacks.listIterator(callbacks.size());
            // Last enabled callback, if any
            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();
                // Example: with callbacks [A enabled, B disabled, C enabled], the backward scan
                // picks C; with C disabled it would pick A.
                if (((OnBackCallback) candidate).isEnabled()) {
                    callback = (OnBackCallback) candidate;
                    break;
                }
            }
        }
        // Cleared even when no callback was found, so a cancel always ends the current gesture.
        this.inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackCancelled();
        }
    }

    public final void onBackPressed() {
        OnBackCallback invokedCallback = this.inProgressCallback;
        if (invokedCallback == null) {
            ArrayDeque<OnBackCallback> callbacks = this.onBackPressedCallbacks;
            ListIterator iterator = callbacks.listIterator(callbacks.getSize());
            // Last enabled callback, if any
            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();
                if (((OnBackCallback) candidate).isEnabled()) {
                    invokedCallback = (OnBackCallback) candidate;
                    break;
                }
            }
        }
        // Cleared before the handler runs, so a handler that sets a new in-progress callback keeps
        // it.
        this.inProgressCallback = null;
        if (invokedCallback != null) {
            invokedCallback.handleOnBackPressed();
            // The fallback is not called when a callback handled the event
            return;
        }
        // Reached only when no callback is in progress and none is enabled, which includes an
        // empty deque.
        fallbackOnBackPressed.run();
    }

    public final void updateBackInvokedCallbackState(boolean enabled) {
        OnBackInvokedDispatcher dispatcher = this.backInvokedDispatcher;
        OnBackInvokedCallback callback = this.backInvokedCallback;
        if (dispatcher != null && callback != null) {
            Api33Impl api = Api33Impl.INSTANCE;
            // Registers at default priority, and only on the first change to enabled.
            if (enabled && !backInvokedCallbackRegistered) {
                api.registerOnBackInvokedCallback(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
                backInvokedCallbackRegistered = true;
            } else if (!enabled && backInvokedCallbackRegistered) {
                api.unregisterOnBackInvokedCallback(dispatcher, callback);
                backInvokedCallbackRegistered = false;
            }
        }
    }

    public final void updateEnabledCallbacks() {
        boolean hadEnabledCallbacks = this.hasEnabledCallbacks;
        boolean enabled = false;
        ArrayDeque<OnBackCallback> callbacks = this.onBackPressedCallbacks;
        // An empty deque skips the scan and leaves enabled false.
        if (callbacks == null || !callbacks.isEmpty()) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                if (((OnBackCallback) iterator.next()).isEnabled()) {
                    enabled = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = enabled;
        // The platform is touched only when the overall flag flips: going from no enabled
        // callbacks to one registers, and going from one to none unregisters.
        if (enabled != hadEnabledCallbacks && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            updateBackInvokedCallbackState(enabled);
        }
    }
}
