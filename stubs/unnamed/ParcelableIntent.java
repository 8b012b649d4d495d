// Stand-in for an activity result (lost name): a result code and an optional Intent.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableIntent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(0);
    public final int resultCode;
    public final Intent data;

    public ParcelableIntent(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
