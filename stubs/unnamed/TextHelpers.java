// Stand-in for Kotlin's indexOf default-argument helper on strings.
package unnamed;

public class TextHelpers {
    public static int indexOf(CharSequence text, char ch, int startIndex, int mask) {
        return text.toString().indexOf(ch, startIndex);
    }
}
