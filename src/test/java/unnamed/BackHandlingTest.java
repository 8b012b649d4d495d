package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.window.BackEvent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BackPressedDispatcher with lifecycle-bound callbacks. */
@RunWith(RobolectricTestRunner.class)
public class BackHandlingTest {
    final List<String> calls = new ArrayList<>();
    final ComponentLifecycleRegistry lifecycle = new ComponentLifecycleRegistry();
    final LifecycleHolder owner = () -> lifecycle;
    final BackPressedDispatcher dispatcher = new BackPressedDispatcher(() -> calls.add("fallback"));

    OnBackCallback callback(String name) {
        return new OnBackCallback(true) {
            @Override
            public void handleOnBackPressed() {
                calls.add(name);
            }

            @Override
            public void handleOnBackStarted(BackEvent backEvent) {
                calls.add(name + " started");
            }

            @Override
            public void handleOnBackCancelled() {
                calls.add(name + " cancelled");
            }
        };
    }

    @Test
    public void lastEnabledCallbackGetsThePressElseFallback() {
        lifecycle.setState(LifecycleStage.STARTED);
        OnBackCallback first = callback("first");
        OnBackCallback second = callback("second");
        dispatcher.addCallback(owner, first);
        dispatcher.addCallback(owner, second);
        dispatcher.onBackPressed();
        second.setEnabled(false);
        dispatcher.onBackPressed();
        first.setEnabled(false);
        dispatcher.onBackPressed();
        first.setEnabled(true);
        first.remove();
        dispatcher.onBackPressed();
        assertEquals(List.of("second", "first", "fallback", "fallback"), calls);
    }

    @Test
    public void callbacksFollowTheLifecycle() {
        OnBackCallback callback = callback("cb");
        dispatcher.addCallback(owner, callback);
        dispatcher.onBackPressed();
        lifecycle.setState(LifecycleStage.STARTED);
        dispatcher.onBackPressed();
        lifecycle.setState(LifecycleStage.CREATED);
        dispatcher.onBackPressed();
        lifecycle.setState(LifecycleStage.DESTROYED);
        dispatcher.addCallback(owner, callback("late"));
        lifecycle.setState(LifecycleStage.STARTED);
        dispatcher.onBackPressed();
        assertEquals(List.of("fallback", "cb", "fallback", "fallback"), calls);
        assertTrue(dispatcher.onBackPressedCallbacks.isEmpty());
    }

    @Test
    public void cancelGoesToTheCallbackThatStartedTheGesture() {
        lifecycle.setState(LifecycleStage.STARTED);
        OnBackCallback first = callback("first");
        dispatcher.addCallback(owner, first);
        new BackEventHandler(dispatcher, 0).invoke(new BackEvent(0f, 0f, 0f, BackEvent.EDGE_LEFT));
        dispatcher.addCallback(owner, callback("second"));
        dispatcher.dispatchOnBackCancelled();
        dispatcher.dispatchOnBackCancelled();
        assertEquals(List.of("first started", "first cancelled", "second cancelled"), calls);
    }

    @Test
    public void systemCallbackRegisteredOnlyWhileOneIsEnabled() {
        List<OnBackInvokedCallback> registered = new ArrayList<>();
        dispatcher.backInvokedDispatcher = new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                registered.add(callback);
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
                registered.remove(callback);
            }
        };
        lifecycle.setState(LifecycleStage.STARTED);
        OnBackCallback callback = callback("cb");
        callback.setEnabled(false);
        dispatcher.addCallback(owner, callback);
        assertTrue(registered.isEmpty());
        callback.setEnabled(true);
        assertEquals(1, registered.size());
        registered.get(0).onBackInvoked();
        assertEquals(List.of("cb"), calls);
        lifecycle.setState(LifecycleStage.CREATED);
        assertTrue(registered.isEmpty());
        assertFalse(dispatcher.backInvokedCallbackRegistered);
    }
}
