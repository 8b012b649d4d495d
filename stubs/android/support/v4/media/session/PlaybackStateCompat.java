// Stand-in for the support library's PlaybackStateCompat: state, position, speed, actions and error text.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.ParcelCreators;

public class PlaybackStateCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(18);
    public final int state;
    public final long position;
    public final float speed;
    public final long actions;
    public final CharSequence errorMessage;

    public PlaybackStateCompat(Parcel in) {
        this.state = in.readInt();
        this.position = in.readLong();
        this.speed = in.readFloat();
        this.actions = in.readLong();
        this.errorMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five fields only; the support library also parcels update time, buffered position,
        // custom actions, active item, extras and error code.
        dest.writeInt(state);
        dest.writeLong(position);
        dest.writeFloat(speed);
        dest.writeLong(actions);
        TextUtils.writeToParcel(errorMessage, dest, flags);
    }
}
