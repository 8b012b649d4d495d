/*
 * The result is untyped, so each implementation checks its class itself.
 */
package unnamed;

/**
 * Given the result of a file lookup: a FileReturn or a NoFile.
 */
public interface ResultCallback {
    void invoke(Object result);
}
