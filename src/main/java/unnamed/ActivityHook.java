/*
 * Lets a component set itself up on each started activity, given a HookMode.
 */
package unnamed;

import android.app.Activity;

/**
 * A component that attaches to each started activity.
 */
public interface ActivityHook {
    void attach(Activity activity, HookMode mode);
}
