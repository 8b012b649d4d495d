// Stand-in for the hex digit table (R8 name) the cache key digest uses; b holds one SHA-256 digest.
package unnamed;

public class RY {
    public static final char[] a = "0123456789abcdef".toCharArray();
    public static final char[] b = new char[64];
}
