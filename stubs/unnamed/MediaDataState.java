// Stand-in for a saved manager state (lost name), written in the order ParcelCreators kind 5 reads it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MediaDataState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(5);
    public ArrayList<String> activeIds;
    public ArrayList<String> addedIds;
    public ParcelableTyped[] typedEntries;
    public int entryIndex;
    public String primaryId;
    public ArrayList<String> entryKeys;
    public ArrayList<ParcelableTypedList> typedListEntries;
    public ArrayList<ParcelableTitle> titleEntries;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(activeIds);
        dest.writeStringList(addedIds);
        dest.writeTypedArray(typedEntries, flags);
        dest.writeInt(entryIndex);
        dest.writeString(primaryId);
        dest.writeStringList(entryKeys);
        dest.writeTypedList(typedListEntries);
        dest.writeTypedList(titleEntries);
    }
}
