// Stand-in for a saved view state (lost name): the parent state and one int.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(15);
    public final Parcelable superState;
    public int state;

    public ParcelableHolder(Parcel in) {
        this.superState = in.readParcelable(ParcelableHolder.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeInt(state);
    }
}
