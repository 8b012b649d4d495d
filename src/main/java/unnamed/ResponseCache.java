/*
 * Stores one time sync as three longs and later projects the server time forward by the
 * elapsed-clock time since. It gives null when no sync was saved, when the saved reading is ahead
 * of the clock, or when the gap exceeds maxAgeMs.
 */
package unnamed;

/**
 * Keeps the last time sync: the server time and the device times it was taken at.
 */
public final class ResponseCache {
    static final String SERVER_TIME = "server_time";
    static final String DEVICE_TIME = "device_time";
    static final String ELAPSED_TIME = "elapsed_time";
    public final ValueStore store;
    public final DeviceClock clock;

    public ResponseCache(ValueStore store, DeviceClock clock) {
        this.store = store;
        this.clock = clock;
    }

    public void save(long serverTimeMs, long deviceTimeMs, long elapsedTimeMs) {
        store.putLong(SERVER_TIME, serverTimeMs);
        store.putLong(DEVICE_TIME, deviceTimeMs);
        store.putLong(ELAPSED_TIME, elapsedTimeMs);
    }

    /**
     * The server time now, from the cached sync; null when there is none or the device rebooted.
     */
    public Long currentServerTime(long maxAgeMs) {
        long elapsed = store.getLong(ELAPSED_TIME, -1L);
        long now = clock.getElapsedTimeMs();
        // e.g. saved elapsed 5000, now 8000 and maxAgeMs 10000 give the saved server time + 3000.
        // Now 3000 (clock restarted) or a missing key (default -1) gives null.
        if (elapsed < 0 || now < elapsed || now - elapsed > maxAgeMs) {
            return null;
        }
        return store.getLong(SERVER_TIME, 0L) + (now - elapsed);
    }
}
