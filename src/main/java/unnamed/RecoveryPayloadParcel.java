/*
 * Carries one ParcelableOptions payload across a Parcel, written as field 1 inside a header-framed
 * block; CREATOR comes from ParcelCreatorFactory with tag 24.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class RecoveryPayloadParcel extends ParcelPayload {
    public static final Parcelable.Creator<RecoveryPayloadParcel> CREATOR = new ParcelCreatorFactory((byte) 24);
    public final ParcelableOptions payload;

    public RecoveryPayloadParcel(ParcelableOptions payload) {
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // endHeader takes the position beginHeader returned, so every field write must fall
        // between the two calls.
        int headerPos = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, this.payload, flags);
        ParcelWriter.endHeader(dest, headerPos);
    }
}
