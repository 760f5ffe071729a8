/*
 * Parcelable pair of doubles: the X and Y values are written as fields 2 and 3 between beginHeader
 * and finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoordinatePair extends ParcelableBase {
    public static final Parcelable.Creator<CoordinatePair> CREATOR = new ParcelCreatorFactory((byte) 9);
    public double coordinateX;
    public double coordinateY;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader needs the start position returned here to close the frame around both
        // fields.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeDouble(parcel, 2, this.coordinateX);
        ParcelWriter.writeDouble(parcel, 3, this.coordinateY);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
