/*
 * Shares one hash step: hash 1, multiplier 31 and text "a" (hash 97) give (1 + 97) * 31 = 3038.
 */
package unnamed;

/**
 * Steps of the hash codes the value types compute.
 */
public class HashHelpers {
    protected HashHelpers() {
    }

    /** (hash + text's hash) * multiplier. */
    public static int combine(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }
}
