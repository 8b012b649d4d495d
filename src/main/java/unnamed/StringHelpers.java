/*
 * Java form of Kotlin's String.indexOf(Char): text is null-checked, then String.indexOf searches.
 * A negative startIndex counts as 0, and one past the end gives -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * String searches as the compiled code calls them.
 */
public class StringHelpers {
    /**
     * Index of the first c at or after startIndex, or -1. The mask marks the arguments left at
     * their defaults (bit 4: case sensitive).
     */
    public static int indexOf(String text, char c, int startIndex, int mask) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // e.g. indexOf("a,b", ',', 0, mask) gives 1, and from startIndex 2 gives -1.
        return text.indexOf(c, startIndex);
    }
}
