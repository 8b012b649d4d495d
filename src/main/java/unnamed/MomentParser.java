/*
 * Builds a Moment from text through Instant.parse, written as an extension on Moment.Companion;
 * both arguments are checked for null first, under Kotlin's parameter names.
 */
package unnamed;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class MomentParser {
    /**
     * Parses an ISO-8601 instant such as "2020-01-01T10:00:00Z" (an offset such as "+05:30" may
     * stand for Z); throws java.time.format.DateTimeParseException otherwise.
     */
    public static Moment parse(Moment.Companion companion, String text) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(text, "isoString");
        return new Moment(Instant.parse(text));
    }
}
