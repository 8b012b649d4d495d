/*
 * Offers static log shortcuts that forward to a ConsentLogger. The single-audience form wraps its
 * target in a one-item list, so every form reaches the same log method.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Log calls through a ConsentLogger with their arguments left at default; mask marks those
 * arguments.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Writes message for one audience through logger.
     */
    public static void log(ConsentLogger logger, int level, Audience target, Object message, Throwable throwable, boolean onlyOnce, int mask) {
        // singletonList gives an immutable one-item list, so the logger prints the target as, for
        // example, [MAINTAINER].
        logger.log(level, Collections.singletonList(target), message, throwable);
    }

    /**
     * Writes message for the audiences named through logger.
     */
    public static void log(ConsentLogger logger, int level, List targets, Object message, Throwable throwable, int mask) {
        logger.log(level, targets, message, throwable);
    }

    /**
     * The same call as the list form of log, under the name some callers use.
     */
    public static void logToTargets(ConsentLogger logger, int level, List targets, Object message, Throwable throwable, int mask) {
        // Delegates to the list form, so the two names always behave the same.
        log(logger, level, targets, message, throwable, mask);
    }
}
