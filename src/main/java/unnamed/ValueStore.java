/*
 * Keeps longs in SharedPreferences or, when built without them, in a private HashMap that lives
 * only as long as this object. Each method picks the backend by whether preferences is null, and
 * synchronization guards the HashMap.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * A store of long values on SharedPreferences (none: kept in memory), or a holder of a source
 * such as a clock.
 */
public final class ValueStore {
    public final SharedPreferences preferences;
    private final java.util.Map<String, Long> memory = new java.util.HashMap<>();
    public Object source;

    public ValueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public ValueStore() {
        this.preferences = null;
    }

    /**
     * Longs put through a store built this way stay in memory; source is only held for callers.
     */
    public ValueStore(Object source) {
        this.preferences = null;
        this.source = source;
    }

    public synchronized long getLong(String key, long defaultValue) {
        if (preferences != null) {
            return preferences.getLong(key, defaultValue);
        }
        Long value = memory.get(key);
        // A key that was never put gives the default: getLong("k", 7) returns 7.
        return value == null ? defaultValue : value;
    }

    public synchronized void putLong(String key, long value) {
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        } else {
            memory.put(key, value);
        }
    }
}
