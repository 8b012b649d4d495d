// Stand-in for the support library's IResultReceiver binder interface.
package android.support.v4.os;

import android.os.IInterface;

/**
 * Declares no send method, unlike the support library's interface.
 */
public interface IResultReceiver extends IInterface {
}
