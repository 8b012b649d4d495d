/*
 * Lets code reach a lifecycle without knowing the owner's type.
 */
package unnamed;

/**
 * Anything that has a component lifecycle.
 */
public interface LifecycleHolder {
    ComponentLifecycle getLifecycle();
}
