/*
 * Supplies the unexpected-migration log text as a Function0, so the two states are turned into
 * text only when ConsentLogger invokes it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The log message of an unexpected consent change (kind 1).
 */
public final class ConsentCallback implements Function0<String> {
    public final ConsentState previous;
    public final ConsentState next;

    public ConsentCallback(int kind, ConsentState previous, ConsentState next) {
        this.previous = previous;
        this.next = next;
    }

    @Override
    public String invoke() {
        // Enum toString gives the constant names, for example "from PENDING to GRANTED"; a null
        // state prints as null.
        return "Unexpected consent migration from " + previous + " to " + next;
    }
}
