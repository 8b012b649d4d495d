/*
 * Abstract base whose subclasses return their event through w(). Its static helpers serve other
 * code by making and listing directories and by appending named steps to a yg builder's list.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the monitoring events, each with its event time; also holds steps the compiled code
 * shares (directory handling, format-builder fields).
 */
public abstract class Or {
    public abstract FV w();

    /** Creates directory dir and its parents when missing; logger is the caller's own. */
    public static void G(File dir, Object logger) {
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    /** The files in dir, or an empty list when it cannot be listed. */
    public static List E(File dir) {
        // listFiles gives null when dir is not a directory or cannot be read; either way a new
        // mutable ArrayList comes back, in no set order.
        File[] files = dir.listFiles();
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }

    /** Format-builder step of ValueTransform (fraction of second). */
    public static void O(yg builder) {
        // Each step helper appends one name, so call order sets field order: A, F, N then O give
        // hour, minute, second, fractionOfSecond.
        builder.steps.add("fractionOfSecond");
    }

    /** Format-builder step of ValueTransform (hour). */
    public static void A(yg builder) {
        builder.steps.add("hour");
    }

    /** Format-builder step of ValueTransform (minute). */
    public static void F(yg builder) {
        builder.steps.add("minute");
    }

    /** Format-builder step of ValueTransform (second). */
    public static void N(yg builder) {
        builder.steps.add("second");
    }
}
