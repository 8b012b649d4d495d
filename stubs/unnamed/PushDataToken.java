// Stand-in for a push token (lost name) and how often it was used.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class PushDataToken {
    public final AtomicInteger usageCount = new AtomicInteger();
}
