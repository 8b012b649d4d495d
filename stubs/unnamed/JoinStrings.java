// Stand-in for Kotlin's joinToString with default arguments (mask bits mark the defaults taken).
package unnamed;

public class JoinStrings {
    /**
     * Kotlin's joinToString also takes limit and truncated; this stub always joins every item.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        CharSequence sep = (mask & 1) != 0 ? ", " : separator;
        StringBuilder sb = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(sep);
            }
            first = false;
            sb.append(transform != null ? (CharSequence) transform.invoke(item) : String.valueOf(item));
        }
        sb.append((mask & 4) != 0 ? "" : postfix);
        return sb.toString();
    }
}
