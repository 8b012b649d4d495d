/*
 * One Parcelable.Creator class serves many parcelable types, choosing by the kind number fixed at
 * construction. createFromParcel reads that type's fields and builds the object, and newArray
 * allocates an array of the matching element type. Kinds 0 through 21 each have their own case,
 * and any other value falls to the default, the extended state type. A Parcel holds bare values
 * with no field names, so each case must read in exactly the order its type wrote. One shifted
 * read corrupts every field after it.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.IResultReceiver$Stub;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreators implements Parcelable.Creator {
    /**
     * Chosen once at construction; both switches read it, so a kind number must select the same
     * type in createFromParcel and in newArray.
     */
    public final int kind;

    public ParcelCreators(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The code int comes first; the next int is a presence marker where 0 means a null
                // Intent and any other value means an Intent follows.
                int code = parcel.readInt();
                return new ParcelableIntent(code, parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            case 1:
                // The constructor consumes its own fields first, so the flag byte is read only
                // after them; any non-zero byte counts as true.
                ParcelableFlag parcelableFlag = new ParcelableFlag(parcel);
                parcelableFlag.flag = parcel.readByte() != 0;
                return parcelableFlag;
            case 2:
                return new ParcelableTyped(parcel);
            case 3:
                return new ParcelableTypedList(parcel);
            case 4:
                ParcelableTitle parcelableTitle = new ParcelableTitle();
                // Title is read before code, matching the stored order.
                parcelableTitle.title = parcel.readString();
                parcelableTitle.code = parcel.readInt();
                return parcelableTitle;
            case 5:
                // The fields start empty and are then replaced by parcel values in a fixed
                // sequence: two id lists, the typed array, the index, the primary id, the key list
                // and two typed lists.
                MediaDataState mediaDataState = new MediaDataState();
                mediaDataState.primaryId = null;
                mediaDataState.entryKeys = new ArrayList();
                mediaDataState.typedListEntries = new ArrayList();
                mediaDataState.activeIds = parcel.createStringArrayList();
                mediaDataState.addedIds = parcel.createStringArrayList();
                // Nested elements are built by the CREATOR of each element type, so this read
                // depends on that creator consuming exactly what each element wrote.
                mediaDataState.typedEntries = parcel.createTypedArray(ParcelableTyped.CREATOR);
                mediaDataState.entryIndex = parcel.readInt();
                mediaDataState.primaryId = parcel.readString();
                mediaDataState.entryKeys = parcel.createStringArrayList();
                mediaDataState.typedListEntries = parcel.createTypedArrayList(ParcelableTypedList.CREATOR);
                mediaDataState.titleEntries = parcel.createTypedArrayList(ParcelableTitle.CREATOR);
                return mediaDataState;
            case 6:
                return new ParcelableText(parcel);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The sender is required: checkNotNull throws if the parcel held null here, while
                // the fill-in Intent read after it may be null.
                IntentSender intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(intentSender);
                return new IntentSenderHolder(intentSender, parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 8:
                ParcelableTriple parcelableTriple = new ParcelableTriple();
                parcelableTriple.first = parcel.readInt();
                parcelableTriple.second = parcel.readInt();
                // Only the exact value 1 counts as true; 0, 2 or -1 all read as false.
                parcelableTriple.flag = parcel.readInt() == 1;
                return parcelableTriple;
            case 9:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 10:
                // A null description from the parcel makes this case return null rather than a
                // compat object.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mediaDescriptionCompat = null;
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri uri = null;
                    if (extras != null) {
                        // The bundle needs a class loader before getParcelable can rebuild the
                        // stored Uri.
                        extras.setClassLoader(RequestBase.class.getClassLoader());
                        uri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    // extras cannot be null inside this branch, because uri is only ever set from
                    // extras.
                    if (uri != null) {
                        // A bundle holding only the media URI and the null flag stands for no extras.
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            // Otherwise only the two helper keys are stripped: a bundle with the
                            // media URI, the flag and one more key comes back holding just that
                            // key.
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        } else {
                            extras = null;
                        }
                    }
                    // Without a URI in the extras, the description's own media URI is used
                    // instead.
                    if (uri == null) {
                        uri = mediaDescription.getMediaUri();
                    }
                    MediaDescriptionCompat mediaDescriptionCompat2 = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
                    // The framework description is kept on the compat object alongside the copied
                    // fields.
                    mediaDescriptionCompat2.n = mediaDescription;
                    mediaDescriptionCompat = mediaDescriptionCompat2;
                }
                return mediaDescriptionCompat;
            case 11:
                return new MediaMetadataCompat(parcel);
            case 12:
                return new MediaSessionCompat$QueueItem(parcel);
            case 13:
                MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // The wrapper carries the ResultReceiver rebuilt by the platform's own creator.
                mediaSessionCompat$ResultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return mediaSessionCompat$ResultReceiverWrapper;
            case 14:
                // A null class loader makes readParcelable use the default loader.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 15:
                // The state int follows whatever the constructor reads.
                ParcelableHolder parcelableHolder = new ParcelableHolder(parcel);
                parcelableHolder.state = parcel.readInt();
                return parcelableHolder;
            case 16:
                return new ParcelImpl(parcel);
            case 17:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The five ints arrive in the order a, c, d, j, b rather than field order;
                // changing it would assign values to the wrong fields.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.j = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 18:
                return new PlaybackStateCompat(parcel);
            case 19:
                // The style is stored first but RatingCompat takes the value first, so the two
                // reads are swapped in the call.
                int ratingStyle = parcel.readInt();
                float rating = parcel.readFloat();
                return new RatingCompat(rating, ratingStyle);
            case 20:
                StrongBinderHolder strongBinderHolder = new StrongBinderHolder();
                // Only the binder is sent; asInterface wraps it as a receiver interface on this
                // side.
                strongBinderHolder.receiver = IResultReceiver$Stub.asInterface(parcel.readStrongBinder());
                return strongBinderHolder;
            case 21:
                ParcelableState parcelableState = new ParcelableState();
                parcelableState.first = parcel.readInt();
                parcelableState.second = parcel.readInt();
                parcelableState.flag = parcel.readInt() == 1;
                // Arrays are allocated only for a positive count: count 3 reads three ints, while
                // 0 or a negative count leaves values unset. readIntArray reads its own length
                // prefix and expects it to equal the array length.
                int stateCount = parcel.readInt();
                if (stateCount > 0) {
                    int[] stateValues = new int[stateCount];
                    parcelableState.values = stateValues;
                    parcel.readIntArray(stateValues);
                }
                return parcelableState;
            default:
                ParcelableStateExtended parcelableStateExtended = new ParcelableStateExtended();
                parcelableStateExtended.first = parcel.readInt();
                parcelableStateExtended.second = parcel.readInt();
                // The same pattern runs twice: each count is stored as given, even when zero or
                // negative, but its array is created and filled only when the count is positive.
                int valueCount = parcel.readInt();
                parcelableStateExtended.valueCount = valueCount;
                if (valueCount > 0) {
                    int[] values = new int[valueCount];
                    parcelableStateExtended.values = values;
                    parcel.readIntArray(values);
                }
                int extraCount = parcel.readInt();
                parcelableStateExtended.extraCount = extraCount;
                if (extraCount > 0) {
                    int[] extraValues = new int[extraCount];
                    parcelableStateExtended.extraValues = extraValues;
                    parcel.readIntArray(extraValues);
                }
                // Three flags follow, each true only for the value 1, then the items list read
                // with ParcelableState's class loader.
                parcelableStateExtended.firstFlag = parcel.readInt() == 1;
                parcelableStateExtended.secondFlag = parcel.readInt() == 1;
                parcelableStateExtended.thirdFlag = parcel.readInt() == 1;
                parcelableStateExtended.items = parcel.readArrayList(ParcelableState.class.getClassLoader());
                return parcelableStateExtended;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ParcelableIntent[i];
            case 1:
                return new ParcelableFlag[i];
            case 2:
                return new ParcelableTyped[i];
            case 3:
                return new ParcelableTypedList[i];
            case 4:
                return new ParcelableTitle[i];
            case 5:
                return new MediaDataState[i];
            case 6:
                return new ParcelableText[i];
            case 7:
                return new IntentSenderHolder[i];
            case 8:
                return new ParcelableTriple[i];
            case 9:
                return new MediaBrowserCompat$MediaItem[i];
            case 10:
                return new MediaDescriptionCompat[i];
            case 11:
                return new MediaMetadataCompat[i];
            case 12:
                return new MediaSessionCompat$QueueItem[i];
            case 13:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 14:
                return new MediaSessionCompat$Token[i];
            case 15:
                return new ParcelableHolder[i];
            case 16:
                return new ParcelImpl[i];
            case 17:
                return new ParcelableVolumeInfo[i];
            case 18:
                return new PlaybackStateCompat[i];
            case 19:
                return new RatingCompat[i];
            case 20:
                return new StrongBinderHolder[i];
            case 21:
                return new ParcelableState[i];
            default:
                return new ParcelableStateExtended[i];
        }
    }
}
