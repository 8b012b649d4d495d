/*
 * Delegates every call to the library's built-in Int serializer, so descriptor and wire form match
 * plain Int fields; one shared instance exists.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The Int serializer of kotlinx.serialization under its lost name.
 */
public final class IntElementSerializer implements KSerializer<Integer> {
    public static final IntElementSerializer INSTANCE = new IntElementSerializer();

    /**
     * Obtained through Int's companion object, the Java route to the library's Int serializer.
     */
    private final kotlinx.serialization.KSerializer<Integer> serializer =
            BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);

    /**
     * Private, so INSTANCE is the only instance.
     */
    private IntElementSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
