package unnamed;

/**
 * The null checks and equality of kotlin.jvm.internal.Intrinsics, which cannot be extended, as a
 * base for their other names (NullChecks, RuntimeHelpers, KotlinChecks, CoreUtils, CommonUtils).
 * Code that names Intrinsics itself calls kotlin's.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Writes message for one audience through logger; mask marks the arguments left at default.
     */
    public static void log(ConsentLogger logger, int level, Audience target, Object message, Throwable throwable, boolean onlyOnce, int mask) {
        logger.log(level, java.util.Collections.singletonList(target), message, throwable);
    }

    /**
     * Writes message for the audiences named through logger.
     */
    public static void log(ConsentLogger logger, int level, java.util.List targets, Object message, Throwable throwable, int mask) {
        logger.log(level, targets, message, throwable);
    }

    public static void logToTargets(ConsentLogger logger, int level, java.util.List targets, Object message, Throwable throwable, int mask) {
        logger.log(level, targets, message, throwable);
    }
}
