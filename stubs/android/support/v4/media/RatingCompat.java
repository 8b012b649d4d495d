// Stand-in for the support library's RatingCompat: a style and a value.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreators;

public class RatingCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(19);
    public final float rating;
    public final int ratingStyle;

    /**
     * Takes value then style; the support library takes style first.
     */
    public RatingCompat(float rating, int ratingStyle) {
        this.rating = rating;
        this.ratingStyle = ratingStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratingStyle);
        dest.writeFloat(rating);
    }
}
