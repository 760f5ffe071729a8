/*
 * Wraps a float array as a safe-parcelable object. writeToParcel opens a header section with id
 * 20293 and writes the array as field 1 inside it. When the array is null, field 1 is left out and
 * only the empty header section is written.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class FloatArrayParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FloatArrayParcelable> CREATOR = new ParcelCreatorFactory((byte) 4);
    public final float[] values;

    public FloatArrayParcelable(float[] values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginSection(dest, 20293);
        float[] values = this.values;
        // A null array writes no field section at all, rather than an empty array.
        if (values != null) {
            int fieldStart = SafeParcelWriter.beginSection(dest, 1);
            dest.writeFloatArray(values);
            SafeParcelWriter.endSection(dest, fieldStart);
        }
        SafeParcelWriter.endSection(dest, header);
    }
}
