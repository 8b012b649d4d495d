/*
 * Carries a pinning outcome to a Flutter Result as a Runnable, so it can be posted to a Handler's
 * thread; any tag other than 0 takes the error branch.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Replies to a pinning check: tag 0 secure, tag 1 not secure.
 */
public final class ResultRunnable implements Runnable {
    public final MethodChannel.Result result;
    public final int tag;

    public ResultRunnable(MethodChannel.Result result, int tag) {
        this.result = result;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag == 0) {
            result.success("CONNECTION_SECURE");
        } else {
            result.error("CONNECTION_NOT_SECURE", "Connection is not secure", "Fingerprint doesn't match");
        }
    }
}
