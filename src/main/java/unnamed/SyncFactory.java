package unnamed;

/**
 * Time sync factory; kind only tells the users apart.
 */
public final class SyncFactory {
    public final int kind;

    public SyncFactory(int kind) {
        this.kind = kind;
    }
}
