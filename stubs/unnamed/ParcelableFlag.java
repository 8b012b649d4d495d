// Stand-in for a saved view state (lost name): the parent state and one flag.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableFlag implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(1);
    public final Parcelable superState;
    public boolean flag;

    public ParcelableFlag(Parcelable superState) {
        this.superState = superState;
    }

    public ParcelableFlag(Parcel in) {
        this.superState = in.readParcelable(ParcelableFlag.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeByte((byte) (flag ? 1 : 0));
    }
}
