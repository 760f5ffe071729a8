/*
 * Parcelable holding an int and a string. writeToParcel writes them as fields 1 and 2 inside an
 * object header opened and closed by ParcelWriter, and CREATOR is the shared factory built with
 * kind 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntStringParcelable> CREATOR = new ParcelCreatorFactory((byte) 5);

    public IntStringParcelable(int i, String str) {
        super();
        this.number = i;
        this.text = str;
        return;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The token returned here lets endObjectHeader close the object once both fields have been
        // written.
        int token = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.number);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.endObjectHeader(parcel, token);
        return;
    }

	public final int number;
	public final String text;
}
