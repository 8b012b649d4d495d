/*
 * Holds the root scope, writer, handler and keep-alive task that dispatching shares.
 */
package unnamed;

import android.os.Handler;

/**
 * Hands tracked events to the root scope and keeps a keep-alive task posted after each.
 */
public class EventDispatcher {
    /**
     * Five minutes: 300000 ms is 300 s.
     */
    public static final long KEEP_ALIVE_DELAY_MS = 300000L;
    public RootScope rootScope;
    public Object eventWriter;
    public Handler handler;
    public Runnable keepAliveTask;
}
