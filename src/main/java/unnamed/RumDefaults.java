/*
 * The message is a lambda, so its text is only produced when a logger invokes it.
 */
package unnamed;

/**
 * Messages of the crash report.
 */
public final class RumDefaults {
    public static final kotlin.jvm.functions.Function0<String> missingFeatureMessage =
            () -> "No \"rum\" feature is registered; the crash is not reported.";
}
