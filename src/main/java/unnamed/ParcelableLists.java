/*
 * Parcelable pair of a string list and a typed ListEntry list. writeToParcel writes them in the
 * order the Parcel constructor reads them, and the two orders must stay matched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableLists implements Parcelable {
    public static final Parcelable.Creator<ParcelableLists> CREATOR = new ParcelableCreator((byte) 4);
    public final ArrayList tags;
    public final ArrayList entries;

    public ParcelableLists(Parcel parcel) {
        this.tags = parcel.createStringArrayList();
        this.entries = parcel.createTypedArrayList(ListEntry.CREATOR);
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors among the contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.entries);
    }
}
