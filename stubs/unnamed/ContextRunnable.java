// Stand-in for the profile installer's delayed write: the installer is not part of this build, so it does nothing.
package unnamed;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public ContextRunnable(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
