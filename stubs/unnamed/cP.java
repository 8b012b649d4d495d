// Stand-in for the pooled digest holder (R8 name): a SHA-256 MessageDigest.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class cP {
    public final MessageDigest a;

    public cP() {
        try {
            a = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
