// Stand-in for the support library's MediaSessionCompat.QueueItem: a description and its queue id.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;

import unnamed.ParcelCreators;

public class MediaSessionCompat$QueueItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(12);
    public final MediaDescriptionCompat description;
    public final long id;

    /**
     * Accepts a null description or an id of UNKNOWN_ID, where the support library's constructor
     * throws IllegalArgumentException.
     */
    public MediaSessionCompat$QueueItem(MediaDescriptionCompat description, long id) {
        this.description = description;
        this.id = id;
    }

    public MediaSessionCompat$QueueItem(Parcel in) {
        this.description = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(in);
        this.id = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        description.writeToParcel(dest, flags);
        dest.writeLong(id);
    }
}
