// Stand-in for the support library's MediaSessionCompat.ResultReceiverWrapper: a ResultReceiver.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import unnamed.ParcelCreators;

public class MediaSessionCompat$ResultReceiverWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(13);
    /**
     * Null until set; the library fills it from a Parcel.
     */
    public ResultReceiver a;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        a.writeToParcel(dest, flags);
    }
}
