// Stand-in for Kotlin's Char.equals(other, ignoreCase) (R8 name).
package unnamed;

public class l7 {
    public static boolean s(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        return ignoreCase && Character.toUpperCase(first) == Character.toUpperCase(second)
                || ignoreCase && Character.toLowerCase(first) == Character.toLowerCase(second);
    }
}
