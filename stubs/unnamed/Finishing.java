// Stand-in for kotlinx.coroutines' finishing job state: keeps the root cause.
package unnamed;

public final class Finishing {
    private final Throwable rootCause;

    public Finishing(Throwable rootCause) {
        this.rootCause = rootCause;
    }

    public Throwable getRootCause() {
        return rootCause;
    }
}
