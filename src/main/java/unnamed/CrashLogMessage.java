/*
 * Holds crash-report log texts as Function0 values that ConsentLogger invokes when it logs them.
 */
package unnamed;

/**
 * Messages of the crash report.
 */
public final class CrashLogMessage {
    public static final kotlin.jvm.functions.Function0<String> missingEventMessage =
            () -> "No view event is stored; the crash is not reported.";
}
