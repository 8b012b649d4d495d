/*
 * Two outcome methods; a value must be Serializable, and error details come as a HashMap.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Receives the outcome of a database call: a value, or an error message with details.
 */
public interface SqlResultCallback {
    void reportSuccess(Serializable value);

    void reportError(String message, HashMap details);
}
