/*
 * Fields start at Java defaults, so isPop is false until set.
 */
package unnamed;

/**
 * A fragment transition in progress; isPop is true when the back stack is popped.
 */
public class FragmentTransitionState {
    public boolean isPop;
}
