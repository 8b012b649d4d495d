/*
 * Serializes a MonthSpan as a structure with one int element, months, at index 0. The descriptor
 * is built lazily on first access and is then shared by encoding and decoding.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MonthsSerializer implements ValueSerializer {

	public static final MonthsSerializer instance = new MonthsSerializer();
	public static final Object lazyDescriptor = LazyKt.lazy(DescriptorFactories.monthsDescriptor);

	@Override
	public final Object deserialize(ValueDecoder decoder) {
		TypeDescriptor descriptor = getDescriptor();
		StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);
		MonthsSerializer monthsSerializer = instance;
		int months = 0, element = 0, index = -1;
		// Reads element indices until -1 ends the structure. Index 0 stores months and marks the
		// field as seen, and any other index goes to throwUnknownIndex. If index 0 appears twice,
		// the last value wins.
		while (true) {
			index = compositeDecoder.decodeElementIndex(monthsSerializer.getDescriptor());
			if (index == -1) {
				break;
			} else if (index != 0) {
				Scheduler.throwUnknownIndex(index);
				throw null;
			} else {
				months = compositeDecoder.decodeIntElement(monthsSerializer.getDescriptor(), 0);
				element = 1;
			}
		}
		compositeDecoder.endStructure(descriptor);
		// A structure with no months element is rejected with MissingFieldError rather than
		// defaulting to 0.
		if (element == 0) {
			throw new MissingFieldError("months", getDescriptor().serialName());
		}
		return new MonthSpan(months);
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		return (TypeDescriptor) ((Lazy)lazyDescriptor).getValue();
	}

	@Override
	public final void serialize(ValueEncoder encoder, Object value) {
		MonthSpan span = (MonthSpan)value;
		Intrinsics.checkNotNullParameter(span, "value");
		TypeDescriptor descriptor = this.getDescriptor();
		StructureEncoder compositeEncoder = encoder.beginStructure(descriptor);
		TypeDescriptor instDescriptor = instance.getDescriptor();
		compositeEncoder.encodeIntElement(0, span.months, instDescriptor);
		compositeEncoder.endStructure(descriptor);
	}

}
