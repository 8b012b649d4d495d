/*
 * Each constant is its own lazy message supplier: invoke returns the fixed text, so the enum can
 * be passed wherever a Function0<String> is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Fixed log messages.
 */
public enum LogMessage implements Function0<String> {
    ACTIVITY_FAILURE("Unable to attach to the activity"),
    SYNC_FAILURE("Time sync failed");

    public final String text;

    LogMessage(String text) {
        this.text = text;
    }

    @Override
    public String invoke() {
        return text;
    }
}
