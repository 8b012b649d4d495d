// Stand-in for a saved state (lost name): two ints, two counted int arrays, three flags and a list.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParcelableStateExtended implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(22);
    public int first;
    public int second;
    public int valueCount;
    public int[] values;
    public int extraCount;
    public int[] extraValues;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public ArrayList items;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(valueCount);
        if (valueCount > 0) {
            dest.writeIntArray(values);
        }
        dest.writeInt(extraCount);
        if (extraCount > 0) {
            dest.writeIntArray(extraValues);
        }
        dest.writeInt(firstFlag ? 1 : 0);
        dest.writeInt(secondFlag ? 1 : 0);
        dest.writeInt(thirdFlag ? 1 : 0);
        dest.writeList(items);
    }
}
