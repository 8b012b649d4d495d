/*
 * Wraps a Decoder so ValueSerializer implementations can read through this type.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Reads one value, handing on to a kotlinx.serialization Decoder.
 */
public final class ValueDecoder {
    public final Decoder decoder;

    public ValueDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    /**
     * The wrapped decoder opens the structure, and each call wraps the resulting CompositeDecoder
     * in a new StructureDecoder.
     */
    public StructureDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructureDecoder(decoder.beginStructure(descriptor));
    }
}
