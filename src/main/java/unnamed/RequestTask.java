/*
 * Each task owns one Result; its volatile value lets a state change made on one thread be seen by
 * others.
 */
package unnamed;

/**
 * A request and the state of its result.
 */
public final class RequestTask {
    public final Result result = new Result();

    /**
     * The result's state: null while pending, a CancelledState once cancelled.
     */
    public static final class Result {
        public volatile Object value;
    }
}
