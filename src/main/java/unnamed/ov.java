package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Short names for the checks in Intrinsics, with a char comparison.
 */
public final class ov extends Intrinsics {
    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void o(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void n(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void S(ConsentLogger logger, int level, java.util.List targets, Object message, Throwable throwable, int mask) {
        log(logger, level, targets, message, throwable, mask);
    }

    public static void R(ConsentLogger logger, int level, Audience target, Object message, Throwable throwable, boolean onlyOnce, int mask) {
        log(logger, level, target, message, throwable, onlyOnce, mask);
    }

    /** Format DSL (ValueTransform): a char literal. */
    public static void h(yg builder, char literal) {
        builder.literal(String.valueOf(literal));
    }

    /** Format DSL (ValueTransform): alternativeParsing, the main branch with its alternatives. */
    public static void a(yg builder, Function1[] alternatives, Function1 primary) {
        for (Function1 alternative : alternatives) {
            alternative.invoke(builder);
        }
        primary.invoke(builder);
    }

    /** Format DSL (ValueTransform): an optional section with the text used when absent. */
    public static void W(yg builder, String ifZero, Function1 section) {
        section.invoke(builder);
    }

    public static int t(char first, char second) {
        return Character.compare(first, second);
    }
}
