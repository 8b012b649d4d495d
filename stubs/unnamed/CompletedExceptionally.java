// Stand-in for kotlinx.coroutines' failed job state: keeps the cause.
package unnamed;

public class CompletedExceptionally {
    /**
     * Keeps no handled flag, which kotlinx.coroutines' CompletedExceptionally also holds.
     */
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
