// Stand-in for a holder of attributes (lost name).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSource {
    public final Attributes attributes = new Attributes();

    /** Attributes by name. */
    public static class Attributes {
        public final Map<String, Object> values = new LinkedHashMap<>();

        public Map<String, Object> toMap() {
            return new LinkedHashMap<>(values);
        }
    }
}
