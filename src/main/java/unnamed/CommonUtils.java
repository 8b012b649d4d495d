package unnamed;

/**
 * Another name for the checks in Intrinsics.
 */
public final class CommonUtils extends Intrinsics {
    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
