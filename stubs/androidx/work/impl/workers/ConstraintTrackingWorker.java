// Stand-in for WorkManager's ConstraintTrackingWorker: its lock b, constraints-unmet flag c and future d.
package androidx.work.impl.workers;

import unnamed.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object b = new Object();
    public volatile boolean c;
    public final SettableFuture d = new SettableFuture();
}
