// Stand-in for a saved state entry (lost name) holding one string.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableTyped implements Parcelable {
    public static final Parcelable.Creator<ParcelableTyped> CREATOR = new ParcelCreators(2);
    public final String value;

    public ParcelableTyped(String value) {
        this.value = value;
    }

    public ParcelableTyped(Parcel in) {
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
