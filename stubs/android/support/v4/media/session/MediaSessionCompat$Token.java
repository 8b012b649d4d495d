// Stand-in for the support library's MediaSessionCompat.Token: the platform token it wraps.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreators;

public class MediaSessionCompat$Token implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(14);
    public final Object a;

    public MediaSessionCompat$Token(Object inner) {
        this.a = inner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always writes a Parcelable, while the support library writes a binder below API 21.
        dest.writeParcelable((Parcelable) a, flags);
    }
}
