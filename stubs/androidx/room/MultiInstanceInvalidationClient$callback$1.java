// Stand-in for AndroidX Room's invalidation callback of MultiInstanceInvalidationClient.
package androidx.room;

public final class MultiInstanceInvalidationClient$callback$1 {
    public static void b(MultiInstanceInvalidationClient client, String[] tables) {
    }
}
