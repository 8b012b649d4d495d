// Stand-in for a session (lost name): its queued events and the lazy resource it holds; nothing in this build creates one.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Session {
    public final Queue<Object> events = new ConcurrentLinkedQueue<>();
    public LazyResource lazyResource;

    /** A lazy value whose value field holds Sentinels.UNINITIALIZED until it is made. */
    public static final class LazyResource {
        public volatile Object value = Sentinels.UNINITIALIZED;

        public synchronized Object getValue() {
            return value;
        }
    }
}
