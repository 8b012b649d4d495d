/*
 * Wraps an Instant as a value type whose equality, hash and text all come from the Instant, so two
 * Moments for the same point are equal and print as ISO-8601 text such as 2020-01-01T10:00:00Z.
 */
package unnamed;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

/**
 * A point on the time line, as a java.time Instant.
 */
public final class Moment {
    /**
     * The one Companion instance is what MomentParser.parse takes as its receiver.
     */
    public static final Companion Companion = new Companion();

    public final Instant value;

    public Moment(Instant value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Moment && value.equals(((Moment) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }

    /**
     * Receiver of the factories of Moment (see MomentParser).
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
