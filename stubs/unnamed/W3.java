// Stand-in for AppCompat's delegate implementation (R8 name): the fields the action-mode wrapper uses.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class W3 {
    public ViewGroup F;
    public Object B;
    public Window q;
    public Runnable C;
    public View A;
    public y00 D;
    public Object s;
    public O1 z;

    /** Re-applies the window's content insets; a plain stand-in does nothing. */
    public void J() {
    }
}
