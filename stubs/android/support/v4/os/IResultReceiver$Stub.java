// Stand-in for the support library's IResultReceiver.Stub: a local binder; remote binders are not proxied here.
package android.support.v4.os;

import android.os.Binder;
import android.os.IBinder;

public abstract class IResultReceiver$Stub extends Binder implements IResultReceiver {
    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The receiver behind a binder of this process, else null. */
    public static IResultReceiver asInterface(IBinder binder) {
        // The support library wraps a remote binder in a proxy instead of returning null.
        return binder instanceof IResultReceiver ? (IResultReceiver) binder : null;
    }
}
