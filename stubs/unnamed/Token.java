// Stand-in for a token (lost name): callers only store it and hand it on.
package unnamed;

public final class Token {
    public Token(String value) {
    }
}
