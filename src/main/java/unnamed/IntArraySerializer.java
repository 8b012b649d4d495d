/*
 * Serializer for int arrays built on a shared base. Decoding appends each decoded int to an
 * IntArrayBuilder, and encoding writes the first i elements one at a time. toBuilder wraps an
 * existing array so decoding can extend it, and empty supplies a zero-length array. INSTANCE pairs
 * this serializer with the int element serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends SerializerBase {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        int[] collectionSize = (int[]) obj;
        Intrinsics.checkNotNullParameter(collectionSize, "<this>");
        return collectionSize.length;
    }

    @Override
    public final void readInto(ElementDecoder decoder, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Element i is decoded with this serializer's descriptor. After ensureDefaultCapacity is
        // called on the builder, the value is stored at the builder's position, which then
        // advances by one.
        int value = decoder.decodeIntElement(this.descriptor, i);
        ArrayBuilderBase.ensureDefaultCapacity(builder);
        int pos = builder.position;
        builder.position = pos + 1;
        builder.buffer[pos] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] collectionSize = (int[]) obj;
        Intrinsics.checkNotNullParameter(collectionSize, "<this>");
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder adopts the given array with position at its end, so appended values follow
        // the existing ones; e.g. a 3-element array makes the next value land at index 3.
        builder.buffer = collectionSize;
        builder.position = collectionSize.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        int[] content = (int[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first i elements are written, i being the size passed in, which need not equal
        // content.length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeIntElement(i2, content[i2], this.descriptor);
        }
    }

    public IntArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
