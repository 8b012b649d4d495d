// Stand-in for a time sync factory (lost name): the caller builds one and drops it.
package unnamed;

public final class SyncFactory {
    public SyncFactory(int kind) {
    }
}
