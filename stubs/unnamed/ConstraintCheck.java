// Stand-in for WorkManager's constraint controller: whether a work item has the constraint, and whether a tracker state blocks it.
package unnamed;

public abstract class ConstraintCheck {
    /** A network tracker's state. */
    public static final class NetworkState {
        public final boolean isConnected;
        public final boolean isMetered;
        public final boolean isNotRoaming;

        public NetworkState(boolean isConnected, boolean isMetered, boolean isNotRoaming) {
            this.isConnected = isConnected;
            this.isMetered = isMetered;
            this.isNotRoaming = isNotRoaming;
        }
    }

    public final StorageHandler tracker;

    protected ConstraintCheck(StorageHandler tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpecification workSpec);

    public abstract boolean isConstrained(Object state);
}
