// Stand-in for the action-mode callback interface (R8 name) that Dispatcher kind 2 wraps.
package unnamed;

import android.view.MenuItem;

public interface N1 {
    boolean h(O1 mode, PB menu);

    boolean k(O1 mode, PB menu);

    boolean a(O1 mode, MenuItem item);

    void d(O1 mode);
}
