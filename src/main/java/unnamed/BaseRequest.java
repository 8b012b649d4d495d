/*
 * Base for platform database requests: subclasses supply the method name, the arguments read by
 * key, and the callback that receives the outcome.
 */
package unnamed;

/**
 * A database request from the platform side: its method, arguments and where its outcome goes.
 */
public abstract class BaseRequest {
    protected BaseRequest(int flags) {
    }

    /** Where the request's outcome is reported. */
    public abstract SqlResultCallback getResult();

    public abstract String getMethod();

    /** Whether the arguments name a transaction. */
    public abstract boolean hasTransactionId();

    public abstract Object getArgument(String key);
}
