package unnamed;

/**
 * Another name for the checks in Intrinsics.
 */
public final class KotlinChecks extends Intrinsics {
    public static void checkNotNullParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
