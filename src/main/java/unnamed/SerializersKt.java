/*
 * Builds a write-only serializer for maps from String keys to values of one serializer, delegating
 * descriptor and writing to the built-in MapSerializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class SerializersKt {
    /**
     * Writes a map with string keys, each value through valueSerializer.
     */
    public static SerializationStrategy stringKeyedMapSerializer(kotlinx.serialization.KSerializer valueSerializer) {
        Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
        // Built once per call and captured by the returned object, so each strategy reuses one map
        // serializer.
        kotlinx.serialization.KSerializer map = BuiltinSerializersKt.MapSerializer(
                BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), valueSerializer);
        // Only the writing side is exposed; a value that is not a Map with String keys fails
        // inside map.serialize.
        return new SerializationStrategy() {
            @Override
            public SerialDescriptor getDescriptor() {
                return map.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                map.serialize(encoder, value);
            }
        };
    }
}
