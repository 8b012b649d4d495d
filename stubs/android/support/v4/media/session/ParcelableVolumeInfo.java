// Stand-in for the support library's ParcelableVolumeInfo: five ints in the order a, c, d, j, b.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreators;

public class ParcelableVolumeInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(17);
    public int a;
    public int b;
    public int c;
    public int d;
    public int j;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(c);
        dest.writeInt(d);
        dest.writeInt(j);
        dest.writeInt(b);
    }
}
