package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One keyed list: its key {@code a} and its items {@code b} (ActionTask kind 4 reads both into a
 * ListSnapshot; ParcelableLists keeps these entries in a parcel). The parcel holds the key, then
 * the items.
 */
public final class ListEntry implements Parcelable {
    public static final Parcelable.Creator<ListEntry> CREATOR = new Parcelable.Creator<ListEntry>() {
        @Override
        public ListEntry createFromParcel(Parcel parcel) {
            String key = parcel.readString();
            ArrayList items = new ArrayList();
            parcel.readList(items, ListEntry.class.getClassLoader());
            return new ListEntry(key, items);
        }

        @Override
        public ListEntry[] newArray(int size) {
            return new ListEntry[size];
        }
    };

    public final String a;
    public final List b;
    /** The key under the name a picked entry is handed on by (DispatchTask 2: the entry's value). */
    public final String value;

    public ListEntry(String key, List items) {
        this.a = key;
        this.b = items;
        this.value = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
        parcel.writeList(b);
    }
}
