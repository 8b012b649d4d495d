/*
 * Tracks one fragment operation: effects leave the list as they finish, completed transitions are
 * appended, and both changes lock on the holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment operation: its fragment, the effects still running and the transitions completed.
 */
public class FragmentHolder {
    public TransitionFragment fragment;
    public final List<TransitionEffect> effects = new ArrayList<>();
    public final List<FragmentTransitionState> completedTransitions = new ArrayList<>();

    public synchronized void completeEffect(TransitionEffect effect) {
        // remove(Object) leaves the list as it was when the effect is absent.
        effects.remove(effect);
    }

    public synchronized void onEffectCompleted(FragmentTransitionState transition) {
        completedTransitions.add(transition);
    }

    @Override
    public String toString() {
        return "FragmentHolder(fragment=" + fragment + ")";
    }
}
