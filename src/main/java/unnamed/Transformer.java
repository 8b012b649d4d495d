/*
 * Abstract one-argument function whose toString prints the simple class name, "@" and
 * EmojiLoadCallback.hexAddress(this).
 */
package unnamed;

public abstract class Transformer {
    public abstract Object apply(Object value);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + EmojiLoadCallback.hexAddress(this);
    }
}
