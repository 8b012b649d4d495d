/*
 * Helpers that toString methods and encoders share: building text from a head, a value and a tail,
 * tagging a Firebase FieldDescriptor, and turning times and levels into numbers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.time.Instant;
import java.util.Date;

/**
 * Text building steps of the toString methods, and small conversions.
 */
public final class StringBuilders {
    /** A builder holding head, value and tail. */
    public static StringBuilder builderOf(String head, Object value, String tail) {
        StringBuilder sb = new StringBuilder(head);
        // append(Object) uses String.valueOf, so a null value prints as "null".
        sb.append(value);
        sb.append(tail);
        return sb;
    }

    /** Appends value and tail and returns the text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        // e.g. builderOf("A(x=", 1, ", y=") followed by appendAndBuild(sb, 2, ")") gives A(x=1,
        // y=2).
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** Appends value and tail and returns the text. */
    public static String concatTail(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    /** Appends value and the closing character and returns the text. */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** The descriptor built with the given protobuf tag. */
    public static FieldDescriptor withTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withTag(tag).build();
    }

    /** A Date, Instant or count of milliseconds as epoch milliseconds. */
    public static long toTimestamp(Object time) {
        // Checks run Date, then Instant, then Number, e.g. Instant.ofEpochSecond(2) gives 2000;
        // any other type throws ClassCastException.
        if (time instanceof Date) {
            return ((Date) time).getTime();
        }
        if (time instanceof Instant) {
            return ((Instant) time).toEpochMilli();
        }
        return ((Number) time).longValue();
    }

    /** An enum level as its ordinal, a number as its int value. */
    public static int toLevel(Object level) {
        // e.g. an enum's second constant gives 1, and 2.9 gives 2 since intValue truncates; null
        // throws NullPointerException.
        return level instanceof Enum ? ((Enum) level).ordinal() : ((Number) level).intValue();
    }
}
