/*
 * Wraps an Encoder so ValueSerializer implementations can write through this type.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes one value, handing on to a kotlinx.serialization Encoder.
 */
public final class ValueEncoder {
    public final Encoder encoder;

    public ValueEncoder(Encoder encoder) {
        this.encoder = encoder;
    }

    /**
     * The wrapped encoder opens the structure, and each call wraps the resulting CompositeEncoder
     * in a new StructureEncoder.
     */
    public StructureEncoder beginStructure(SerialDescriptor descriptor) {
        return new StructureEncoder(encoder.beginStructure(descriptor));
    }
}
