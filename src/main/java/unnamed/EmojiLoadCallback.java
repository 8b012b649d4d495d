/*
 * Pairs an abstract failure callback with two static helpers.
 */
package unnamed;

/**
 * A callback of a loader, told when loading fails; also holds two small helpers.
 */
public abstract class EmojiLoadCallback {
    public abstract void onFailed(Throwable throwable);

    /**
     * The object's identity hash in hex, as in toString.
     */
    public static String hexAddress(Object value) {
        // Uses the identity hash, so the result stays fixed even when hashCode is overridden; an
        // identity hash of 255 gives "ff".
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * Runs the action with the feature.
     */
    public static void withFeature(Feature feature, kotlin.jvm.functions.Function1 action) {
        action.invoke(feature);
    }
}
