/*
 * Two public millisecond constants with no logic; any class may read them directly.
 */
package unnamed;

/**
 * Time sync limits: the request timeout and the longest round trip accepted.
 */
public final class SyncDefaults {
    public static final long MIN_TIME_MS = 6000L;
    public static final long MAX_TIME_MS = 5000L;
}
