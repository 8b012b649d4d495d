/*
 * A thin wrapper over a kotlinx.serialization CompositeEncoder whose own signature puts the
 * descriptor last.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Writes the elements of one structure, handing on to a kotlinx.serialization CompositeEncoder.
 */
public class ElementEncoder {
    public final CompositeEncoder encoder;

    public ElementEncoder(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        // Reorders the arguments into the descriptor, index, value order the library expects.
        encoder.encodeIntElement(descriptor, index, value);
    }

    public void endStructure(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
