// Stand-in for the object built from a context and a Qd (R8 name); callers show nothing of it.
package unnamed;

import android.content.Context;

public class BC {
    public BC(Context context, Qd value) {
    }
}
