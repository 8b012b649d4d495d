// Stand-in for a saved state (lost name) holding one text.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ParcelableText implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(6);
    public final CharSequence text;

    public ParcelableText(Parcel in) {
        this.text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TextUtils.writeToParcel(text, dest, flags);
    }
}
