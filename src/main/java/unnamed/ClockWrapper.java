/*
 * Gives the current time in milliseconds, preferring the sync engine's time and otherwise using
 * the device clock.
 */
package unnamed;

/**
 * A clock that gives the synced server time, or the device time when there is no sync.
 */
public final class ClockWrapper {
    public final SyncEngine engine;
    public final DeviceClock fallback;

    public ClockWrapper(SyncEngine engine, DeviceClock fallback) {
        this.engine = engine;
        this.fallback = fallback;
    }

    public long getCurrentTimeMs() {
        Long time = engine.currentTime();
        // The Long is unboxed only after the null check, so a missing engine time never causes a
        // NullPointerException here.
        return time != null ? time : fallback.getCurrentTimeMs();
    }
}
