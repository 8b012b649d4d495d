/*
 * Forwards a failure to the callback and ends the load's executor.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Tells an EmojiLoadCallback how a load ended, then shuts the load's executor down.
 */
public final class LoaderCallback {
    public final EmojiLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(EmojiLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
