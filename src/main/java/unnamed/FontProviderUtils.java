package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FontProviderUtils {
    /**
     * An enum serializer that reads and writes each constant by the serial name at its position in
     * names (its constant name where that is null).
     */
    public static <E extends Enum<E>> KSerializer<E> createAnnotatedEnumSerializer(String serialName, E[] values,
            String[] names, Annotation[][] entryAnnotations) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(entryAnnotations, "entryAnnotations");
        SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor(serialName, SerialKind.ENUM.INSTANCE,
                new SerialDescriptor[0], builder -> {
                    for (int i = 0; i < values.length; i++) {
                        String name = i < names.length && names[i] != null ? names[i] : values[i].name();
                        Annotation[] annotations = i < entryAnnotations.length ? entryAnnotations[i] : null;
                        builder.element(name,
                                SerialDescriptorsKt.buildSerialDescriptor(serialName + "." + name,
                                        StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE),
                                annotations == null ? Collections.emptyList() : Arrays.asList(annotations), false);
                    }
                    return Unit.INSTANCE;
                });
        return new KSerializer<E>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, E value) {
                int index = Arrays.asList(values).indexOf(value);
                if (index < 0) {
                    throw new SerializationException(value + " is not a valid enum " + serialName
                            + ", must be one of " + Arrays.toString(values));
                }
                encoder.encodeEnum(descriptor, index);
            }

            @Override
            public E deserialize(Decoder decoder) {
                int index = decoder.decodeEnum(descriptor);
                if (index < 0 || index >= values.length) {
                    throw new SerializationException(index + " is not among valid " + serialName
                            + " enum values, values size is " + values.length);
                }
                return values[index];
            }
        };
    }
}
