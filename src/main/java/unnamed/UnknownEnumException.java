/*
 * Unchecked, with no message or cause; only its type identifies the failure.
 */
package unnamed;

/**
 * Thrown when a switch over an enum meets a constant it does not handle.
 */
public final class UnknownEnumException extends RuntimeException {
    public UnknownEnumException() {
    }
}
