// Stand-in for WorkManager's set of constraint trackers: charging, battery, storage and network.
package unnamed;

public class TrackerSet {
    public final Object chargingTracker;
    public final Object batteryTracker;
    public final Object storageTracker;
    public final Object networkTracker;

    public TrackerSet(Object chargingTracker, Object batteryTracker, Object storageTracker, Object networkTracker) {
        this.chargingTracker = chargingTracker;
        this.batteryTracker = batteryTracker;
        this.storageTracker = storageTracker;
        this.networkTracker = networkTracker;
    }
}
