// Stand-in for Kotlin's map helpers (R8 name): plus and toMutableMap.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class xB {
    /** A new map of first's entries, then second's. */
    public static Map h0(Map first, Map second) {
        LinkedHashMap merged = new LinkedHashMap(first);
        merged.putAll(second);
        return merged;
    }

    public static Map l0(Map map) {
        return new LinkedHashMap(map);
    }
}
