/*
 * JsonElement.of and getJsonObject give this type for object elements.
 */
package unnamed;

/**
 * A JSON object: string keys to elements, in insertion order.
 */
public final class JsonObject extends JsonElement {
    public JsonObject(kotlinx.serialization.json.JsonObject value) {
        super(value);
    }
}
