/*
 * A thin wrapper over a kotlinx.serialization CompositeDecoder; each method forwards unchanged, so
 * callers loop on decodeElementIndex and read each element by its index.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Reads the elements of one structure, handing on to a kotlinx.serialization CompositeDecoder.
 */
public class ElementDecoder {
    public final CompositeDecoder decoder;

    public ElementDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * True when the format gives elements in order with none missing, so they may be read by index
     * without decodeElementIndex.
     */
    public boolean decodeSequentially() {
        return decoder.decodeSequentially();
    }

    public int decodeCollectionSize(SerialDescriptor descriptor) {
        return decoder.decodeCollectionSize(descriptor);
    }

    /** The next element's index, or -1 when the structure ends. */
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public void endStructure(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
