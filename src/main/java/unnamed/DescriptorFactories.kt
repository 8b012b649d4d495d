package unnamed

import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

/**
 * Builders of the descriptors the serializers create lazily.
 */
object DescriptorFactories {
    /** A class with one Int element, "months". */
    @JvmField
    val monthsDescriptor: () -> TypeDescriptor = {
        TypeDescriptor(buildClassSerialDescriptor("MonthSpan") { element<Int>("months") })
    }
}
