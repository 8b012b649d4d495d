/*
 * enterTransitionCallback is a plain field; the getter returns it unchanged, and it is null until
 * something sets it.
 */
package unnamed;

/**
 * The fragment of a FragmentHolder and the callback run when its enter transition starts.
 */
public class TransitionFragment {
    public Object enterTransitionCallback;

    public Object getEnterTransitionCallback() {
        return enterTransitionCallback;
    }
}
