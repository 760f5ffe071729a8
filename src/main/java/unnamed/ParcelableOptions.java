/*
 * Parcelable holder for three booleans, a byte array and a float, written into a parcel as fields
 * numbered 1 to 5 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableOptions extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableOptions> CREATOR =
            new ParcelCreatorFactory((byte) 1);

    public final boolean enabled;
    public final byte[] data;
    public final boolean active;
    public final float weight;
    public final boolean visible;

    public ParcelableOptions(boolean enabled, byte[] data, boolean active, float weight, boolean visible) {
        this.enabled = enabled;
        this.data = data;
        this.active = active;
        this.weight = weight;
        this.visible = visible;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishObjectHeader needs the returned start position to close the header once every
        // field has been written.
        int startPos = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeBoolean(out, 1, this.enabled);
        ParcelWriter.writeByteArray(out, 2, this.data);
        ParcelWriter.writeBoolean(out, 3, this.active);
        // header of field 4 followed by a 4-byte value
        out.writeInt(262148);
        out.writeFloat(this.weight);
        ParcelWriter.writeBoolean(out, 5, this.visible);
        // This call must come last, because any field written after it would fall outside the
        // closed header.
        ParcelWriter.finishObjectHeader(out, startPos);
    }
}
