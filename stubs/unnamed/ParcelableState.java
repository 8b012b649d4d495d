// Stand-in for a saved state (lost name): two ints, a flag and an int array written only when not empty.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(21);
    public int first;
    public int second;
    public boolean flag;
    public int[] values;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(flag ? 1 : 0);
        int count = values == null ? 0 : values.length;
        dest.writeInt(count);
        if (count > 0) {
            dest.writeIntArray(values);
        }
    }
}
