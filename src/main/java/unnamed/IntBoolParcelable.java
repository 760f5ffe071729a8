/*
 * Parcelable holding an int and a boolean. writeToParcel writes them as fields 1 and 2 inside an
 * object header opened and closed by ParcelWriter, and CREATOR is the shared factory built with
 * kind 22.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntBoolParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntBoolParcelable> CREATOR = new ParcelCreatorFactory((byte) 22);

    public IntBoolParcelable(int i, boolean z) {
        super();
        this.number = i;
        this.flag = z;
        return;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The token returned here lets endObjectHeader close the object once both fields have been
        // written.
        int token = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.number);
        ParcelWriter.writeBoolean(parcel, 2, this.flag);
        ParcelWriter.endObjectHeader(parcel, token);
        return;
    }

	public final int number;
	public final boolean flag;
}
