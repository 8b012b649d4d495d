/*
 * Plain unsynchronized collections; notifyTask hands a task to each listener in the order they
 * were added, on the caller's thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;

/**
 * Tracked tasks pending and finished, the keyed ones, and the listeners told of each.
 */
public class TrackerRegistry {
    public final HashSet<TrackedTask> pending = new HashSet<>();
    public final HashSet<TrackedTask> finished = new HashSet<>();
    public final HashMap<Object, TrackedTask> keyed = new HashMap<>();
    public final List<Consumer<TrackedTask>> listeners = new ArrayList<>();

    /**
     * A listener that throws stops the rest, and adding or removing listeners inside the loop
     * makes the iterator throw ConcurrentModificationException.
     */
    public void notifyTask(TrackedTask task) {
        for (Consumer<TrackedTask> listener : listeners) {
            listener.accept(task);
        }
    }
}
