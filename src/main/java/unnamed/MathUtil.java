/*
 * Each helper is one step of a field-by-field hash: add the boxed type's hashCode of the field to
 * the running hash, then multiply, in int arithmetic that wraps on overflow.
 */
package unnamed;

/**
 * Hash steps for primitive fields.
 */
public final class MathUtil {
    /** (hash + the long's hash) * multiplier. */
    public static int mix(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int mixBoolean(int hash, boolean value, int multiplier) {
        // e.g. mixBoolean(1, true, 31) gives (1 + 1231) * 31 = 38192, since Boolean.hashCode is
        // 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
