// Stand-in for WorkManager's not-roaming network constraint controller.
package unnamed;

public class RoamingConstraint extends ConstraintCheck {
    public RoamingConstraint(StorageHandler tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpecification workSpec) {
        return workSpec.requiredNetworkType == WorkSpecification.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(Object state) {
        // Unlike WorkManager, this stub also checks roaming below API 24.
        return !(state instanceof NetworkState) || !((NetworkState) state).isConnected || !((NetworkState) state).isNotRoaming;
    }
}
