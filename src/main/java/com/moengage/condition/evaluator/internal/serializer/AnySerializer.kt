/*
 * Encodes loosely typed values by choosing the encoder call from the runtime type. Strings, Int,
 * Long, Double and Boolean are written directly. Lists and string-keyed maps recurse through fresh
 * AnySerializer instances for their elements and values. Null and any other type, such as Float or
 * Short, go through encodeNull.
 */
package com.moengage.condition.evaluator.internal.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class AnySerializer : KSerializer<Any?> {
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("AnySerializer", builderAction = {})

    override fun deserialize(decoder: Decoder): Any? {
        return null
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        when (value) {
            is String -> encoder.encodeString(value)
            is Int -> encoder.encodeInt(value)
            is Long -> encoder.encodeLong(value)
            is Double -> encoder.encodeDouble(value)
            is Boolean -> encoder.encodeBoolean(value)
            is List<*> -> encoder.encodeSerializableValue(
                ListSerializer(AnySerializer()),
                value.map { it }
            )

            is Map<*, *> -> {
                // keys are expected to be strings
                val map = LinkedHashMap<String, Any?>()
                // A key that is not a non-null String makes this cast throw. Copying into a
                // LinkedHashMap keeps the source map's iteration order in the output.
                for ((key, entryValue) in value) {
                    map[key as String] = entryValue
                }
                encoder.encodeSerializableValue(
                    MapSerializer(String.serializer(), AnySerializer()),
                    map
                )
            }

            else -> encoder.encodeNull()
        }
    }
}
