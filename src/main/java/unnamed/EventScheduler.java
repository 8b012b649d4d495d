/*
 * Bundles a class-wide logger with the backends keyed by name, the guard and the store that
 * scheduling works through.
 */
package unnamed;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Schedules transport events: finds the target's backend by name, lets it decorate the event
 * and stores the result in the event store inside the guard (TaskRunnable kind 6).
 */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");

    public final Map<String, TransportBackendHandle> backendRegistry;
    /**
     * Typed as Object although the constructor only accepts a SqlCriticalSectionGuard, so any cast
     * back relies on that constructor.
     */
    public final Object guard;
    public final EventStore eventStore;

    public EventScheduler(Map<String, TransportBackendHandle> backendRegistry, SqlCriticalSectionGuard guard, EventStore eventStore) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
        this.eventStore = eventStore;
    }

    /**
     * Keeps scheduled events for their target until they are sent.
     */
    public interface EventStore {
        void persist(TransportTarget target, TransportEvent event);
    }
}
