package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableFlags extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new ParcelCreatorFactory((byte) 15);
    public int count;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof ParcelableFlags))
            return false;

        ParcelableFlags other = (ParcelableFlags) obj;
        if (count != other.count)
            return false;
        boolean current = Boolean.valueOf(enabled).equals(other.enabled);
        return current;

    }

    @Override
    public final int hashCode() {
        Object[] objects = new Object[2];
        objects[0] = Integer.valueOf(count);
        objects[1] = Boolean.valueOf(enabled);
        return Arrays.hashCode(objects);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, count);
        ParcelWriter.writeBoolean(parcel, 3, enabled);
        ParcelWriter.finishObjectHeader(parcel, pos);
    }

}
