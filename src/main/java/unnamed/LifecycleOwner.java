package unnamed;

/**
 * An owner of a component lifecycle (an activity or fragment).
 */
public interface LifecycleOwner extends LifecycleHolder {
}
