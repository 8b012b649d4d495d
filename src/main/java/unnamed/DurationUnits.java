/*
 * A shared constant for the unit that relative dates step by.
 */
package unnamed;

import java.time.temporal.ChronoUnit;

public final class DurationUnits {
    /**
     * The unit relative dates move by: one calendar day.
     */
    public static final ChronoUnit unit = ChronoUnit.DAYS;
}
