/*
 * Builds the drop message only when invoked, from the item's length; storageHandler and kind are
 * not stored.
 */
package unnamed;

/**
 * The message for an item too large to store.
 */
public final class OversizeMessage implements kotlin.jvm.functions.Function0<String> {
    public final int length;

    public OversizeMessage(StorageHandler storageHandler, int length, int kind) {
        this.length = length;
    }

    @Override
    public String invoke() {
        // e.g. length 600000 gives: An item of 600000 bytes is over the 524288-byte limit and is
        // dropped.
        return "An item of " + length + " bytes is over the 524288-byte limit and is dropped.";
    }
}
