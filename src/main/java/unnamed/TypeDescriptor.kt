/*
 * Every SerialDescriptor member is delegated to the wrapped descriptor; serialName() just returns
 * its serialName property, for callers that need a method.
 */
package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A serial descriptor that also answers serialName() as a call.
 */
@OptIn(SealedSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
class TypeDescriptor(private val descriptor: SerialDescriptor) : SerialDescriptor by descriptor {
    fun serialName(): String = descriptor.serialName
}
