// Stand-in for Kotlin's uninitialized-lazy marker.
package unnamed;

public final class Sentinels {
    public static final Object UNINITIALIZED = new Object();
}
