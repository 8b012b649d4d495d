/*
 * A Function0 message supplier; the constructor does not store kind, so every instance, NULL_FILE
 * included, returns the same fixed text from invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Log messages built only when written; NULL_FILE tells that a file task got no directory.
 */
public final class LogMessageLambda implements Function0<String> {
    public static final LogMessageLambda NULL_FILE = new LogMessageLambda(0);

    public LogMessageLambda(int kind) {
    }

    @Override
    public String invoke() {
        return "No directory to delete the files of";
    }
}
