/*
 * Wraps a library element; of picks the JsonObject subclass for objects, so later casts need no
 * rewrapping.
 */
package unnamed;

/**
 * A JSON element: a primitive, array, null or object (JsonObject).
 */
public class JsonElement extends Node {
    public JsonElement(kotlinx.serialization.json.JsonElement value) {
        super(value);
    }

    /**
     * Wraps a kotlinx.serialization element, as a JsonObject when it is an object.
     */
    public static JsonElement of(kotlinx.serialization.json.JsonElement value) {
        if (value instanceof kotlinx.serialization.json.JsonObject) {
            return new JsonObject((kotlinx.serialization.json.JsonObject) value);
        }
        // Other kinds, such as primitives and arrays, get the base type.
        return new JsonElement(value);
    }
}
