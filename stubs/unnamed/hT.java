// Stand-in for Kotlin's lastIndex of a string (R8 name).
package unnamed;

public class hT {
    public static int x(CharSequence text) {
        return text.length() - 1;
    }
}
