/*
 * Defers storing an event: run() hands target and event to the scheduler's eventStore, so the
 * write happens on whatever thread runs the task; kind is not stored.
 */
package unnamed;

/**
 * Stores one event for its target in the scheduler's event store.
 */
public final class PersistEventTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final TransportEvent event;

    public PersistEventTask(EventScheduler scheduler, TransportTarget target, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        this.scheduler.eventStore.persist(this.target, this.event);
    }
}
