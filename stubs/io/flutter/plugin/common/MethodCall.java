// Stand-in for the Flutter engine's MethodCall: a method name and its arguments (a Map or JSONObject).
package io.flutter.plugin.common;

import java.util.Map;

import org.json.JSONObject;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return (T) ((JSONObject) arguments).opt(key);
        }
        // Other argument types give null; Flutter's MethodCall throws ClassCastException.
        return null;
    }

    /** Whether the arguments hold key, whatever its value. */
    public boolean hasArgument(String key) {
        if (arguments instanceof Map) {
            return ((Map<?, ?>) arguments).containsKey(key);
        }
        // Likewise false here rather than throwing.
        return arguments instanceof JSONObject && ((JSONObject) arguments).has(key);
    }
}
