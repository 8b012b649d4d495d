/*
 * Static helpers: a context resolver and a recursive JSON-to-Java converter. jsonToMap and
 * fromJsonValue call each other, so nested objects and arrays of any depth become nested maps and
 * lists.
 */
package com.moengage.core.internal.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small helpers the modules share.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * The application context, or the given one when it has none.
     */
    public static Context getApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A null application context falls back to the input, so a non-null input always gives a
        // non-null result.
        return applicationContext == null ? context : applicationContext;
    }

    /**
     * Copies a JSON object into a map, nested objects as maps and arrays as lists.
     */
    public static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        // LinkedHashMap keeps the keys in the order json.keys() yields them.
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJsonValue(json.get(key)));
        }
        return map;
    }

    private static Object fromJsonValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return jsonToMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes Java null, while strings, numbers and booleans pass through as
        // they are, e.g. {"a":[1,{"b":null}]} becomes {a=[1, {b=null}]}.
        return value == JSONObject.NULL ? null : value;
    }
}
