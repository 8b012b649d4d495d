// Stand-in for a session (lost name): its queued events and the resource it creates on first use.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Session {
    public final Queue<Object> events = new ConcurrentLinkedQueue<>();
    public final LazyResource lazyResource;

    public Session(kotlin.jvm.functions.Function0<Resource> factory) {
        this.lazyResource = new LazyResource(factory);
    }

    /** A lazy value whose value field holds Sentinels.UNINITIALIZED until first read. */
    public static final class LazyResource {
        public volatile Object value = Sentinels.UNINITIALIZED;
        private final kotlin.jvm.functions.Function0<Resource> factory;

        LazyResource(kotlin.jvm.functions.Function0<Resource> factory) {
            this.factory = factory;
        }

        public synchronized Object getValue() {
            if (value == Sentinels.UNINITIALIZED) {
                value = factory.invoke();
            }
            return value;
        }
    }
}
