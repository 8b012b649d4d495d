/*
 * Turns an instant-based Moment into the local date and time of a zone.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeValues {
    /**
     * The date and time moment shows in zone.
     */
    public static DateTimeValue create(Moment moment, ZoneId zone) {
        Intrinsics.checkNotNullParameter(moment, "<this>");
        Intrinsics.checkNotNullParameter(zone, "timeZone");
        // One moment gives different values in different zones; the offset comes from the zone's
        // rules at that instant.
        return new DateTimeValue(LocalDateTime.ofInstant(moment.value, zone));
    }
}
