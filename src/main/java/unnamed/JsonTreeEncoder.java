/*
 * Encodes through the library into an element tree rather than text, wraps it and passes it to a
 * callback instead of returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Encodes a value to a JSON tree and hands the finished tree, as a Node, to nodeConsumer.
 */
public final class JsonTreeEncoder {
    private final Json json;
    private final Function1 nodeConsumer;

    public JsonTreeEncoder(Json json, Function1 nodeConsumer, int kind) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(nodeConsumer, "nodeConsumer");
        this.json = json;
        this.nodeConsumer = nodeConsumer;
    }

    /**
     * Encodes value through serializer with the encoder's Json and delivers the element.
     */
    public <T> void encodeSerializableValue(kotlinx.serialization.SerializationStrategy<T> serializer, T value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // JsonElement.of makes object trees JsonObject instances, so the consumer can tell them
        // apart with instanceof.
        nodeConsumer.invoke(JsonElement.of(json.value.encodeToJsonElement(serializer, value)));
    }
}
