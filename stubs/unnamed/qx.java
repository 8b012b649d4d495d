// Stand-in for a cache key (R8 name) that feeds itself to a digest.
package unnamed;

import java.security.MessageDigest;

public interface qx {
    void updateDiskCacheKey(MessageDigest digest);
}
