/*
 * Wraps a LocalDate so dates can serve as map or set keys; equality, hash and text all come from
 * the date.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * The calendar date of a DateTimeValue, the key dates are compared by.
 */
public final class DateKey {
    public final LocalDate value;

    public DateKey(LocalDate value) {
        // Null is refused here, so equals and hashCode never meet a null value.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateKey && value.equals(((DateKey) other).value);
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
