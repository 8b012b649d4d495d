// Stand-in for Kotlin's lowercase helper (R8 name): hands on to String.toLowerCase.
package unnamed;

import java.util.Locale;

public class nd {
    public static String w(Locale checked, String checkedName, String text, Locale locale, String expression) {
        return text.toLowerCase(locale);
    }
}
