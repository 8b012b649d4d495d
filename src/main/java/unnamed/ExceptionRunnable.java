/*
 * As a Runnable, the error reply can be handed to a handler or executor rather than sent at once.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Replies to a call with the exception that ended it; kind only tells the users apart.
 */
public final class ExceptionRunnable implements Runnable {
    public final MethodChannel.Result result;
    public final Exception exception;

    public ExceptionRunnable(MethodChannel.Result result, Exception exception, int kind) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public void run() {
        // The message may be null; no details object is sent.
        result.error("UNKNOWN_ERROR", exception.getLocalizedMessage(), null);
    }
}
