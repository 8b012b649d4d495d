// Stand-in for a time sync helper (lost name): the caller builds one and drops it.
package unnamed;

public final class SyncHelper {
    public SyncHelper(int kind) {
    }
}
