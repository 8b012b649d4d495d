// Stand-in for the LRU cache that Play services' image cache extends (lost name): hands on to android.util.LruCache.
package unnamed;

import android.util.LruCache;

public class CapacityBase extends LruCache<Object, Object> {
    public CapacityBase(int maxSize) {
        super(maxSize);
    }
}
