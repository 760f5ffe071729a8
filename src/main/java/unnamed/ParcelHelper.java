package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes a request into a binder call's parcel (MultiAdapter's remote calls), as AIDL writes a parcelable argument. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** 0 for none; else 1 and the value's own fields. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
