/*
 * Work posted to a handler runs on its looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes handlers that post to a looper.
 */
public final class HandlerFactory {
    public static Handler create(Looper looper) {
        return new Handler(looper);
    }
}
