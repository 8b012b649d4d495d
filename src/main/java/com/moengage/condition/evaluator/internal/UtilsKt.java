/*
 * Normalises strings for optional case-insensitive matching and decodes JSON elements into typed
 * values with a configured Json.
 */
package com.moengage.condition.evaluator.internal;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import unnamed.JsonElement;
import unnamed.JsonKt;

public final class UtilsKt {
    /**
     * With isCaseSensitive false, "AbC" becomes "abc"; with true it comes back unchanged.
     * Locale.ROOT keeps the result the same whatever the device locale.
     */
    public static final String getCaseSensitiveValue(String value, boolean isCaseSensitive) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!isCaseSensitive) {
            value = value.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
        }
        return value;
    }

    public static final <T> T decodeJsonElement(KSerializer serializer, JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(jsonElement, "value");
        // A new Json instance is built on every call, and the decoded value is cast unchecked to
        // T.
        return (T) JsonKt.Json(UtilsKt$decodeJsonElement$1.INSTANCE).decodeFromJsonElement(serializer, jsonElement);
    }
}
