package unnamed;

/**
 * Short names for the checks in Intrinsics, with a char comparison.
 */
public final class ov extends Intrinsics {
    private ov() {
    }

    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void o(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void n(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static int t(char first, char second) {
        return Character.compare(first, second);
    }
}
