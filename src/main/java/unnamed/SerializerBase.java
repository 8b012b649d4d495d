/*
 * Serializes a primitive-array type as a list. serialize gives the size to beginCollection and
 * lets writeContent write the elements. deserialize starts from empty()'s builder and lets
 * readInto add each element. The descriptor wraps the element serializer's descriptor in a list
 * descriptor, so formats see an ordinary list.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a primitive array as a list of its elements, collecting decoded ones in a builder.
 */
public abstract class SerializerBase implements KSerializer {
    public final SerialDescriptor descriptor;

    protected SerializerBase(kotlinx.serialization.KSerializer elementSerializer) {
        descriptor = SerialDescriptorsKt.listSerialDescriptor(elementSerializer.getDescriptor());
    }

    public abstract int getSize(Object collection);

    public abstract void readInto(ElementDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object collection);

    public abstract Object empty();

    public abstract void writeContent(ElementEncoder encoder, Object content, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = getSize(value);
        // The size goes to beginCollection before any element, since a list format may write it up
        // front.
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeContent(new ElementEncoder(composite), value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The cast needs toBuilder to return an ArrayBuilderBase, else deserialize fails with
        // ClassCastException before reading anything.
        ArrayBuilderBase builder = (ArrayBuilderBase) toBuilder(empty());
        ElementDecoder composite = new ElementDecoder(decoder.beginStructure(descriptor));
        // A sequential decoder knows the size, so indices 0 to size-1 are read directly; otherwise
        // each index comes from decodeElementIndex until -1 (CompositeDecoder.DECODE_DONE).
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            for (int i = 0; i < size; i++) {
                readInto(composite, i, builder);
            }
        } else {
            for (int index = composite.decodeElementIndex(descriptor); index != -1;
                    index = composite.decodeElementIndex(descriptor)) {
                readInto(composite, index, builder);
            }
        }
        composite.endStructure(descriptor);
        return builder.toByteArray();
    }
}
