// Stand-in for a saved state entry (lost name) holding a list of strings.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParcelableTypedList implements Parcelable {
    public static final Parcelable.Creator<ParcelableTypedList> CREATOR = new ParcelCreators(3);
    public final ArrayList<String> values;

    public ParcelableTypedList(Parcel in) {
        this.values = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(values);
    }
}
