/*
 * A stateless marker: toString gives "Retry" and equality is identity, so callers test the type.
 */
package unnamed;

/**
 * A worker result that asks for the work to run again.
 */
public final class RetryResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
