package unnamed;

/**
 * Another name for the checks in Intrinsics.
 */
public final class CommonUtils extends Intrinsics {
    private CommonUtils() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
