// Stand-in for the analytics library's logger: writes warnings through android.util.Log.
package unnamed;

import android.util.Log;

public final class LogHelper {
    public static void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
