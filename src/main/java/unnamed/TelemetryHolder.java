/*
 * One shared instance comes from get(); its logger is volatile, so a replacement set on one thread
 * is seen by readers on other threads.
 */
package unnamed;

/**
 * Holds the telemetry logger (a ConstraintTrackers built on an SDK host). With no host set, the
 * logger finds no "rum" feature and drops what it is given.
 */
public final class TelemetryHolder {
    private static final TelemetryHolder INSTANCE = new TelemetryHolder();

    public volatile Object logger = new ConstraintTrackers((SdkFeatureHost) null, 0);

    public static TelemetryHolder get() {
        return INSTANCE;
    }
}
