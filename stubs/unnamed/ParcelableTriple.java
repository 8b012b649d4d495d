// Stand-in for a saved state (lost name): two ints and a flag.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableTriple implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(8);
    public int first;
    public int second;
    public boolean flag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(flag ? 1 : 0);
    }
}
