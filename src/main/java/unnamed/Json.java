/*
 * Wraps a kotlinx.serialization Json; decoding unwraps the project's JsonElement before calling
 * the library.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A configured JSON format; hands its work to kotlinx.serialization's Json.
 */
public final class Json {
    public final kotlinx.serialization.json.Json value;

    public Json(kotlinx.serialization.json.Json value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    /**
     * Decodes element into a value through deserializer.
     */
    public <T> T decodeFromJsonElement(kotlinx.serialization.DeserializationStrategy<T> deserializer, JsonElement element) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(element, "element");
        // Passes the wrapped library element on; the library throws when the tree does not fit the
        // deserializer.
        return value.decodeFromJsonElement(deserializer, element.value);
    }
}
