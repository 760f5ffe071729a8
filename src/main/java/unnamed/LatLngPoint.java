/*
 * Parcelable latitude and longitude pair. writeToParcel emits both doubles as numbered SafeParcel
 * fields, and CREATOR from ParcelCreatorFactory kind 10 builds instances from a parcel.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngPoint extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLngPoint> CREATOR = new ParcelCreatorFactory((byte) 10);
    public final double latitude;
    public final double longitude;

    public LatLngPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that finishObject needs, so fields 1 and 2 must
        // be written between the two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        double lat = this.latitude;
        ParcelWriter.writeDouble(parcel, 1, lat);
        double lng = this.longitude;
        ParcelWriter.writeDouble(parcel, 2, lng);
        ParcelWriter.finishObject(parcel, start);
    }
}
