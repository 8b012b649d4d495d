/*
 * Tracks a component's lifecycle stage and turns each stage change into observer calls. The owner
 * calls setState, which compares the old and new stages against STARTED to choose between onStart
 * and onStop. On DESTROYED it also calls onDestroy and drops every observer. Calls run on the
 * caller's thread, and no method here takes a lock.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A lifecycle whose state is moved by its owner. Observers get onStart when it reaches STARTED,
 * onStop when it falls below STARTED and onDestroy when it is destroyed; an observer added to a
 * started lifecycle gets onStart at once.
 */
public final class ComponentLifecycleRegistry extends ComponentLifecycle {
    public LifecycleStage state = LifecycleStage.INITIALIZED;
    private final ArrayList<LifecycleListener> observers = new ArrayList<>();

    @Override
    public void addObserver(LifecycleListener observer) {
        // A destroyed registry never calls back, so it refuses new observers; a duplicate is
        // ignored, so each observer receives every call once.
        if (state == LifecycleStage.DESTROYED || observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (state.isAtLeast(LifecycleStage.STARTED)) {
            observer.onStart();
        }
    }

    @Override
    public void removeObserver(LifecycleListener observer) {
        observers.remove(observer);
    }

    public void setState(LifecycleStage next) {
        LifecycleStage previous = state;
        // DESTROYED is final, so any later change is ignored.
        if (previous == next || previous == LifecycleStage.DESTROYED) {
            return;
        }
        state = next;
        boolean wasStarted = previous.isAtLeast(LifecycleStage.STARTED);
        boolean started = next.isAtLeast(LifecycleStage.STARTED);
        // Iterating over a copy lets an observer add or remove observers from inside its callback
        // without a ConcurrentModificationException.
        for (LifecycleListener observer : new ArrayList<>(observers)) {
            // For example, INITIALIZED to STARTED calls onStart, STARTED to DESTROYED calls onStop
            // and then onDestroy, and a move between two stages on the same side of STARTED calls
            // nothing.
            if (!wasStarted && started) {
                observer.onStart();
            } else if (wasStarted && !started) {
                observer.onStop();
            }
            if (next == LifecycleStage.DESTROYED) {
                observer.onDestroy();
            }
        }
        if (next == LifecycleStage.DESTROYED) {
            // Cleared only after the loop, so every observer receives onDestroy first.
            observers.clear();
        }
    }
}
