/*
 * Checks toJsonObject, which turns a Map of plain Java values into a JSON object, and the enum
 * decoding and case helpers in UtilsKt. Inputs are built with LinkedHashMap, so key order, and
 * with it the expected JSON text, is fixed.
 */
package com.moengage.condition.evaluator.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.moengage.condition.evaluator.internal.model.ArrayFilterType;
import com.moengage.condition.evaluator.internal.model.DateValueType;
import com.moengage.condition.evaluator.internal.model.SupportedDataType;
import com.moengage.condition.evaluator.internal.model.SupportedOperator;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonElementKt;
import unnamed.JsonElement;

public class UtilsAndExtensionsTest {
    /**
     * Wraps a kotlinx JsonPrimitive string as the JsonElement the decoder takes.
     */
    private static JsonElement text(String value) {
        return JsonElement.of(JsonElementKt.JsonPrimitive(value));
    }

    @Test
    public void toJsonObjectWritesMixedAndNestedValues() {
        Map<String, Object> nested = new LinkedHashMap<>();
        nested.put("flag", false);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", "x");
        map.put("count", 3);
        // A value past the int range stays a whole number rather than becoming a double.
        map.put("big", 5000000000L);
        map.put("price", 1.5);
        map.put("on", true);
        map.put("list", Arrays.asList(1, "a", null));
        map.put("nested", nested);
        // A type the converter does not handle comes out as JSON null rather than failing.
        map.put("other", new Object());
        assertEquals("{\"name\":\"x\",\"count\":3,\"big\":5000000000,\"price\":1.5,\"on\":true,"
                        + "\"list\":[1,\"a\",null],\"nested\":{\"flag\":false},\"other\":null}",
                ExtensionsKt.toJsonObject(map).toString());
        assertEquals("{}", ExtensionsKt.toJsonObject(Collections.emptyMap()).toString());
    }

    @Test(expected = ClassCastException.class)
    public void toJsonObjectNeedsStringKeysInNestedMaps() {
        // Keys of nested maps are cast to String, so an Integer key fails with ClassCastException.
        ExtensionsKt.toJsonObject(Collections.singletonMap("m", Collections.singletonMap(1, "v")));
    }

    @Test
    public void decodeJsonElementReadsEnumsBySerialName() {
        // Each constant is found by its serial name, which differs from the Java constant name:
        // "is" for EQUAL_TO and "datetime" for DATE.
        assertEquals(SupportedOperator.EQUAL_TO, UtilsKt.decodeJsonElement(SupportedOperator.Companion.serializer(), text("is")));
        assertEquals(SupportedOperator.EMPTY, UtilsKt.decodeJsonElement(SupportedOperator.Companion.serializer(), text("empty")));
        assertEquals(SupportedDataType.DATE, UtilsKt.decodeJsonElement(SupportedDataType.Companion.serializer(), text("datetime")));
        assertEquals(DateValueType.PAST, UtilsKt.decodeJsonElement(DateValueType.Companion.serializer(), text("relative_past")));
        assertEquals(ArrayFilterType.ANY_OF, UtilsKt.decodeJsonElement(ArrayFilterType.Companion.serializer(), text("any_of")));
    }

    @Test
    public void decodeJsonElementRejectsConstantNamesAndUnknownNames() {
        // Both the Java constant name and a near-miss spelling are rejected with
        // SerializationException.
        for (String name : new String[]{"EQUAL_TO", "equals"}) {
            try {
                UtilsKt.decodeJsonElement(SupportedOperator.Companion.serializer(), text(name));
                fail(name);
            } catch (SerializationException expected) {
                // expected
            }
        }
    }

    @Test
    public void caseSensitiveValueLowerCasesUnderAnyLocale() {
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("tr", "TR"));
            // Turkish lower-casing would turn "TITLE" into a form with a dotless ı, so getting
            // "title" shows the conversion ignores the default locale.
            assertEquals("title", UtilsKt.getCaseSensitiveValue("TITLE", false));
            assertEquals("TITLE", UtilsKt.getCaseSensitiveValue("TITLE", true));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
