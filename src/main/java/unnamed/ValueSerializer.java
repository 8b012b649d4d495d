/*
 * Implementations write only the Value-typed serialize and deserialize and getDescriptor. The
 * default overloads wrap each incoming Decoder or Encoder in a new ValueDecoder or ValueEncoder
 * and forward the call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A serializer written against ValueEncoder and ValueDecoder; kotlinx.serialization formats reach
 * it through the default methods.
 */
public interface ValueSerializer extends KSerializer {
    Object deserialize(ValueDecoder decoder);

    /**
     * Narrows the descriptor to TypeDescriptor, so serialName() is available as a method.
     */
    @Override
    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new ValueDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new ValueEncoder(encoder), value);
    }
}
