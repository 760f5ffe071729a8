package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Static helpers that the first commit calls on ParcelWriter; each hands on to Play services'
 * SafeParcelWriter. A header begun with 20293 is the object's own header; any other id begins
 * that field's variable-length section, which finishing closes the same way (its length is
 * written in front of it).
 */
public final class ParcelWriter {
    private static final int OBJECT_HEADER = 20293;

    private ParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        if (id == OBJECT_HEADER) {
            return SafeParcelWriter.beginObjectHeader(parcel);
        }
        // A field of unknown length: its id with all size bits set, then the length, filled in
        // when the section is finished.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static int beginHeader(Parcel parcel, int id) { return beginObjectHeader(parcel, id); }
    public static int beginObject(Parcel parcel, int id) { return beginObjectHeader(parcel, id); }
    public static int beginSection(Parcel parcel, int id) { return beginObjectHeader(parcel, id); }

    public static void endHeader(Parcel parcel, int start) { finishObjectHeader(parcel, start); }
    public static void endObjectHeader(Parcel parcel, int start) { finishObjectHeader(parcel, start); }
    public static void endSection(Parcel parcel, int start) { finishObjectHeader(parcel, start); }
    public static void finishHeader(Parcel parcel, int start) { finishObjectHeader(parcel, start); }
    public static void finishObject(Parcel parcel, int start) { finishObjectHeader(parcel, start); }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        SafeParcelWriter.writeDouble(parcel, id, value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }
}
