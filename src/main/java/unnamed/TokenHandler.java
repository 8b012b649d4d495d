/*
 * Keeps the TokenStorage it is built with, in a field typed Object.
 */
package unnamed;

/**
 * Writes tokens to its storage.
 */
public final class TokenHandler {
    public final Object storage;

    public TokenHandler(TokenStorage storage) {
        this.storage = storage;
    }
}
