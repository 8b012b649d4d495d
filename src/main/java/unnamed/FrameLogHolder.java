/*
 * Static, so every reader logs through the same logger instance.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * The logger frame readers log frame headers to at level FINE.
 */
public final class FrameLogHolder {
    public static final Logger logger = Logger.getLogger("Http2");
}
