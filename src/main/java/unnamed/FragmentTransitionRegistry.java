package unnamed;

/**
 * The fragment transition implementation in use (null: none).
 */
public final class FragmentTransitionRegistry {
    public static volatile Object impl;
}
