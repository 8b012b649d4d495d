package unnamed;

/**
 * A clock that gives the synced server time, or the device time when there is no sync.
 */
public final class ClockWrapper {
    public final SyncEngine engine;
    public final u0 fallback;

    public ClockWrapper(SyncEngine engine, u0 fallback) {
        this.engine = engine;
        this.fallback = fallback;
    }

    public long getCurrentTimeMs() {
        Long time = engine.currentTime();
        return time != null ? time : fallback.getCurrentTimeMs();
    }
}
