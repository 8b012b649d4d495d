/*
 * Wraps a LocalDateTime with value equality and gives its calendar date as a DateKey, so times on
 * one day share a key.
 */
package unnamed;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * A date and wall-clock time in some zone (see DateTimeValues.create).
 */
public final class DateTimeValue {
    public final LocalDateTime value;

    public DateTimeValue(LocalDateTime value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    /**
     * The date part alone.
     */
    public DateKey key() {
        // Drops the time of day, so a morning and an evening of the same day give equal keys.
        return new DateKey(value.toLocalDate());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateTimeValue && value.equals(((DateTimeValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
