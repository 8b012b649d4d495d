/*
 * Tracks one child scope's views and events. The synchronized methods read and change the lists
 * under the object's lock, while the active flag is volatile so it can be read without that lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A scope under the root: its views and the events it was given while active.
 */
public class ChildScope {
    public volatile boolean active = true;
    public final List<ViewInfo> views = new ArrayList<>();
    public final List<TrackedEvent> events = new ArrayList<>();

    public boolean isActive() {
        return active;
    }

    /**
     * The last view added, or null.
     */
    public synchronized ViewInfo activeView() {
        return views.isEmpty() ? null : views.get(views.size() - 1);
    }

    /**
     * Adds the event even when active is false.
     */
    public synchronized void handleEvent(TrackedEvent event, Object writer) {
        events.add(event);
    }
}
