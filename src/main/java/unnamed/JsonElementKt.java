/*
 * Gives an element as a JsonObject, reusing the wrapper when it already is one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonElementKt {
    /**
     * The element as a JsonObject; throws IllegalArgumentException when it is not an object.
     */
    public static JsonObject getJsonObject(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "<this>");
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        // Covers a plain JsonElement that wraps an object; the library's getJsonObject throws for
        // other kinds.
        return new JsonObject(kotlinx.serialization.json.JsonElementKt.getJsonObject(element.value));
    }
}
