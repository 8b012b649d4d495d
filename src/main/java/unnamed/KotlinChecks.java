package unnamed;

/**
 * Another name for the checks in Intrinsics.
 */
public final class KotlinChecks extends Intrinsics {
    public static void checkNotNullParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /**
     * A thread-safe lazy value computed once by the initializer.
     */
    public static <T> LazyValue<T> lazyOf(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return P(initializer);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
