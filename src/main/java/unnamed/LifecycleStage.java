/*
 * Later stages compare greater; DESTROYED is lowest, so STARTED.isAtLeast(CREATED) holds.
 */
package unnamed;

/**
 * The states of a component lifecycle, in order.
 */
public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(LifecycleStage stage) {
        return compareTo(stage) >= 0;
    }
}
