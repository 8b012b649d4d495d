package unnamed;

import android.os.Handler;

/**
 * Hands tracked events to the root scope and keeps a keep-alive task posted after each.
 */
public class EventDispatcher {
    public static final long KEEP_ALIVE_DELAY_MS = 300000L;
    public final RootScope rootScope;
    public final Object eventWriter;
    public final Handler handler;
    public final Runnable keepAliveTask;

    public EventDispatcher(RootScope rootScope, Object eventWriter, Handler handler, Runnable keepAliveTask) {
        this.rootScope = rootScope;
        this.eventWriter = eventWriter;
        this.handler = handler;
        this.keepAliveTask = keepAliveTask;
    }
}
