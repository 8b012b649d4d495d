/*
 * Keeps the Context in a public, reassignable field rather than fixing it at construction.
 */
package unnamed;

import android.content.Context;

/**
 * Starts the emoji font load for a context.
 */
public final class EmojiLoader {
    public Context context;
}
