// Stand-in for AndroidX Room's invalidation callback of MultiInstanceInvalidationClient.
package androidx.room;

public final class MultiInstanceInvalidationClient$callback$1 {
    private MultiInstanceInvalidationClient$callback$1() {
    }

    /** Tables invalidated by another instance reach the client's observer. */
    public static void b(MultiInstanceInvalidationClient client, String[] tables) {
        client.observer.accept(tables);
    }
}
