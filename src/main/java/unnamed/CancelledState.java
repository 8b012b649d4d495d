package unnamed;

/**
 * The state of a request result that was cancelled.
 */
public final class CancelledState {
}
