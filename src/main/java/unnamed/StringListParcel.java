/*
 * Holds a string list and a tag string, and writes them into a Parcel inside one outer header: the
 * list as numbered field 1 and the tag as field 2. Reading back goes through CREATOR, built by
 * ParcelCreatorFactory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new ParcelCreatorFactory((byte) 2);
    public final List items;
    public final String tag;

    public StringListParcel(String str, ArrayList arrayList) {
        this.items = arrayList;
        this.tag = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = ParcelWriter.beginHeader(parcel, 20293);
        List list = this.items;
        // A null list is skipped entirely, so field 1 is absent from the output.
        if (list != null) {
            int iBeginHeader2 = ParcelWriter.beginHeader(parcel, 1);
            parcel.writeStringList(list);
            ParcelWriter.endHeader(parcel, iBeginHeader2);
        }
        ParcelWriter.writeString(parcel, 2, this.tag);
        ParcelWriter.endHeader(parcel, iBeginHeader);
    }
}
