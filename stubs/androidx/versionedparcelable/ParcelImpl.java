// Stand-in for AndroidX's versionedparcelable ParcelImpl: carries its values as a Bundle.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreators;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(16);
    public final Bundle values;

    public ParcelImpl(Parcel in) {
        // Reads a Bundle, where AndroidX reads a VersionedParcelable through its own parcel
        // format.
        this.values = in.readBundle(ParcelImpl.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
