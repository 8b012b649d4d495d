/*
 * Subclasses decide when registered observers receive their start, stop and destroy calls.
 */
package unnamed;

/**
 * A lifecycle that LifecycleListener observers follow.
 */
public abstract class ComponentLifecycle {
    public abstract void addObserver(LifecycleListener observer);

    public abstract void removeObserver(LifecycleListener observer);
}
