/*
 * Writes tagged log lines for the SDK, putting the audiences before each message and adding the
 * stack trace of any throwable.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Writes log lines through android.util.Log; the level is an android.util.Log priority. The
 * message is a Function0 built only when the line is written (anything else is written as text).
 */
public class ConsentLogger {
    public final String tag;

    public ConsentLogger() {
        this("SdkLogger");
    }

    public ConsentLogger(String tag) {
        this.tag = tag;
    }

    public void log(int level, List<Audience> targets, Object message, Throwable throwable) {
        try {
            Object text = message instanceof kotlin.jvm.functions.Function0
                    ? ((kotlin.jvm.functions.Function0<?>) message).invoke() : message;
            // For example, targets [MAINTAINER] and the message "Cannot create x" give
            // "[MAINTAINER] Cannot create x".
            String line = targets + " " + text;
            // Log.println takes priorities such as 4 for INFO and 5 for WARN; the stack trace
            // follows on a new line.
            Log.println(level, tag, throwable == null ? line : line + "\n" + Log.getStackTraceString(throwable));
        } catch (RuntimeException ignored) {
            // Logging never breaks the caller.
        }
    }
}
