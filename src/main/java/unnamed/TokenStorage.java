/*
 * update replaces the volatile token, so other threads read the newest one.
 */
package unnamed;

/**
 * Keeps the latest token.
 */
public class TokenStorage {
    public volatile Token token;

    public void update(Token token, int mode) {
        this.token = token;
    }
}
