// Stand-in for a result receiver holder (lost name) parcelled as a strong binder.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

public class StrongBinderHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(20);
    public IResultReceiver receiver;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(receiver == null ? null : receiver.asBinder());
    }
}
