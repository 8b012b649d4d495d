// Stand-in for WorkManager's tracker-based constraint controllers: charging (0), battery not low (1), network connected (2), unmetered (3), storage not low (4).
package unnamed;

public class TrackerConstraint extends ConstraintCheck {
    public final int kind;

    public TrackerConstraint(StorageHandler tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    public TrackerConstraint(BatteryLevelTracker tracker) {
        this(tracker, 1);
    }

    @Override
    public boolean hasConstraint(WorkSpecification workSpec) {
        switch (kind) {
            case 0:
                return workSpec.requiresCharging;
            case 1:
                return workSpec.requiresBatteryNotLow;
            case 2:
                return workSpec.requiredNetworkType == WorkSpecification.CONNECTED;
            case 3:
                return workSpec.requiredNetworkType == WorkSpecification.UNMETERED;
            default:
                return workSpec.requiresStorageNotLow;
        }
    }

    @Override
    public boolean isConstrained(Object state) {
        if (kind == 2) {
            // Only isConnected is read here, while WorkManager's network-connected controller on
            // API 26 and above also counts a connection that is not validated as constrained.
            return !(state instanceof NetworkState) || !((NetworkState) state).isConnected;
        }
        if (kind == 3) {
            return !(state instanceof NetworkState) || !((NetworkState) state).isConnected || ((NetworkState) state).isMetered;
        }
        return !Boolean.TRUE.equals(state);
    }
}
