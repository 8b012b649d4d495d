/*
 * Turns a string-keyed map with values of any type into a JsonObject by encoding it into a JSON
 * tree with a map serializer built on AnySerializer.
 */
package com.moengage.condition.evaluator.internal;

import com.moengage.condition.evaluator.internal.serializer.AnySerializer;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import unnamed.Json;
import unnamed.JsonDefault;
import unnamed.JsonElement;
import unnamed.JsonElementKt;
import unnamed.JsonObject;
import unnamed.JsonTreeEncoder;
import unnamed.SerializationStrategy;
import unnamed.SerializersKt;
import unnamed.SwitchLambda;

public final class ExtensionsKt {
    /**
     * Converts the map to a JsonObject.
     */
    public static final JsonObject toJsonObject(Map<String, ? extends Object> map) {
        // A null map throws at this point, before any encoding starts.
        Intrinsics.checkNotNullParameter(map, "<this>");
        Json defaultJson = JsonDefault.json;
        SerializationStrategy serializer = SerializersKt.stringKeyedMapSerializer(new AnySerializer());
        Ref.ObjectRef result = new Ref.ObjectRef();
        // The encoder hands the encoded element to the lambda, which stores it in result
        new JsonTreeEncoder(defaultJson, new SwitchLambda(result, 19), 1).encodeSerializableValue(serializer, map);
        Object element = result.element;
        // If the encoder never delivered an element, result is still null and an
        // uninitialized-property exception naming result is thrown; otherwise the stored element
        // is read as a JsonObject.
        if (element == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        } else {
            return JsonElementKt.getJsonObject((JsonElement) element);
        }
    }
}
