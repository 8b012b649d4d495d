/*
 * Adds helpers to HashHelpers: mixHash forwards to combine, and toMillis takes a Duration or any
 * Number, e.g. Duration.ofSeconds(2) and 2000L both give 2000.
 */
package unnamed;

import java.time.Duration;

/**
 * Another name for HashHelpers, with a duration conversion.
 */
public final class SharedUtils extends HashHelpers {
    public static int mixHash(int hash, int multiplier, String text) {
        return combine(hash, multiplier, text);
    }

    /** A Duration, or a count of milliseconds, as milliseconds. */
    public static long toMillis(Object duration) {
        // Any other type throws ClassCastException, and null throws NullPointerException.
        return duration instanceof Duration ? ((Duration) duration).toMillis() : ((Number) duration).longValue();
    }
}
