/*
 * Serves as a base class and holds a helper that shifts a Moment by calendar units in a given time
 * zone.
 */
package unnamed;

import java.time.ZoneId;
import java.time.temporal.TemporalUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the crash records (Logs); also holds the shift of a Moment in a time zone.
 */
public class BaseException {
    protected BaseException() {
    }

    /**
     * Moves moment by amount units of the calendar in zone, e.g. one DAYS step keeps the wall-clock
     * time across a daylight-saving change.
     */
    public static Moment shift(Moment moment, long amount, TemporalUnit unit, ZoneId zone) {
        Intrinsics.checkNotNullParameter(moment, "<this>");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(zone, "timeZone");
        // Going through ZonedDateTime lets DAYS or MONTHS follow the zone's calendar, whereas
        // HOURS always adds exact elapsed time, so 24 HOURS can land an hour off the wall clock
        // across a daylight-saving change.
        return new Moment(moment.value.atZone(zone).plus(amount, unit).toInstant());
    }
}
