// Stand-in for WorkManager's metered network constraint controller.
package unnamed;

public class MeteredConstraint extends ConstraintCheck {
    public MeteredConstraint(StorageHandler tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpecification workSpec) {
        return workSpec.requiredNetworkType == WorkSpecification.METERED;
    }

    @Override
    public boolean isConstrained(Object state) {
        // Below API 26 WorkManager checks only isConnected; this stub checks both.
        return !(state instanceof NetworkState) || !((NetworkState) state).isConnected || !((NetworkState) state).isMetered;
    }
}
