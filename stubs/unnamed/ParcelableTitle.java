// Stand-in for a saved state entry (lost name): a title and a code.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableTitle implements Parcelable {
    public static final Parcelable.Creator<ParcelableTitle> CREATOR = new ParcelCreators(4);
    public String title;
    public int code;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(code);
    }
}
