/*
 * Builds fixed-width log lines so frame headers line up in columns.
 */
package unnamed;

import java.util.Locale;

/**
 * Formats HTTP/2 frame headers for the log.
 */
public final class FrameFormatter {
    private static final String[] TYPES = {"DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS",
            "PUSH_PROMISE", "PING", "GOAWAY", "WINDOW_UPDATE", "CONTINUATION"};

    /** One line such as "<< 0x00000003     5 CONTINUATION  0x04". */
    public static String formatFrame(boolean inbound, int streamId, int length, int type, int flags) {
        // Types 0 to 9 print by name, others in hex, so type 10 gives "0x0a".
        String typeName = type < TYPES.length ? TYPES[type] : String.format(Locale.US, "0x%02x", type);
        // Padded to 13 so names up to CONTINUATION's 12 letters align.
        return String.format(Locale.US, "%s 0x%08x %5d %-13s 0x%02x", inbound ? "<<" : ">>", streamId, length,
                typeName, flags);
    }
}
