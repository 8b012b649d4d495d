// Stand-in for the push token registry (lost name): tokens by value.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TokenRegistry {
    public final Map<String, PushDataToken> tokens = new ConcurrentHashMap<>();
}
