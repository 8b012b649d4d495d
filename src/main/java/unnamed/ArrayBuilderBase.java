/*
 * Base for builders that grow a primitive array one element at a time as values are decoded, then
 * hand back the result.
 */
package unnamed;

/**
 * Collects primitive array elements while decoding.
 */
public abstract class ArrayBuilderBase {
    /** The array of the elements collected so far. */
    public abstract Object toByteArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();

    /** Makes room for one more element. */
    public static void ensureDefaultCapacity(ArrayBuilderBase builder) {
        // Asks for size + 1; for example, 4 collected elements need capacity 5. Whether that grows
        // the storage is up to the subclass.
        builder.ensureCapacity(builder.getSize() + 1);
    }
}
