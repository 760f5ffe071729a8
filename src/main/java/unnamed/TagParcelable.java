/*
 * Parcelable tag made of a label, a detail string and an int kind, written as numbered fields 1 to
 * 3 inside one header block; CREATOR comes from ParcelCreatorFactory with kind 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagParcelable extends ParcelableBase {
    public static final Parcelable.Creator<TagParcelable> CREATOR = new ParcelCreatorFactory((byte) 8);
    public final String detail;
    public final int kind;
    public final String label;

    public TagParcelable(int i, String str, String str2) {
        this.label = str;
        this.detail = str2;
        this.kind = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeString(parcel, 2, this.detail);
        ParcelWriter.writeInt(parcel, 3, this.kind);
        // finishHeader needs the position returned by beginHeader to close the block.
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
