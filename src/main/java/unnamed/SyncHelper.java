package unnamed;

/**
 * Time sync helper; kind only tells the users apart.
 */
public final class SyncHelper {
    public final int kind;

    public SyncHelper(int kind) {
        this.kind = kind;
    }
}
