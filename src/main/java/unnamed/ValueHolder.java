/*
 * Pairs a KeyRecord with an int length, both fixed at construction.
 */
package unnamed;

public final class ValueHolder {
    public final int length;
    public final KeyRecord metadata;

    public ValueHolder(KeyRecord metadata, int length) {
        this.length = length;
        this.metadata = metadata;
    }
}
