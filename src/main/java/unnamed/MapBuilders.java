package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds maps from key-value pairs.
 */
public final class MapBuilders {
    /**
     * Returns a map of the pairs in order; a later pair with the same key replaces the value.
     */
    public static Map mapOf(KeyValuePair... pairs) {
        Map map = new LinkedHashMap(Math.max(4, pairs.length * 2));
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
