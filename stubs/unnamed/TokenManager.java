// Stand-in for the push token manager (lost name): its registry.
package unnamed;

public class TokenManager {
    public final TokenRegistry registry = new TokenRegistry();
}
