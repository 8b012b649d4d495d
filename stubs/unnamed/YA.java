// Stand-in for an LRU cache (R8 name): a holds at most the given number of entries, dropping the least recently used.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class YA {
    private final long maxSize;
    private final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > maxSize;
        }
    };

    public YA(long maxSize) {
        this.maxSize = maxSize;
    }

    public Object a(Object key) {
        return map.get(key);
    }

    public Object d(Object key, Object value) {
        return map.put(key, value);
    }
}
