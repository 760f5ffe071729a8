/*
 * Parcelable record of a sequence number, flags, type, timestamp and size. It is written as one
 * header-framed object with a numbered entry per field, and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {
    /**
     * The reader built by the factory must accept the same field numbers and types that
     * writeToParcel emits.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreatorFactory((byte) 18);
    public int sequence;
    public final int flags;
    public final int type;
    public final long timestamp;
    public final int size;

    public ParcelableRecord(int sequence, int flags, int type, int size, long timestamp) {
        this.sequence = sequence;
        this.flags = flags;
        this.type = type;
        this.timestamp = timestamp;
        this.size = size;
    }

    @Override
    public final void writeToParcel(Parcel output, int flags) {
        // The returned position is passed to finishObjectHeader, which closes the frame once all
        // fields are written.
        int i = ParcelWriter.beginObjectHeader(output, 20293);
        // Field numbers 2 to 6 label the entries, so renumbering one changes what a reader sees.
        // The flags argument is not written; this.flags is the record's own field.
        ParcelWriter.writeInt(output, 2, this.sequence);
        ParcelWriter.writeInt(output, 3, this.flags);
        ParcelWriter.writeInt(output, 4, this.type);
        ParcelWriter.writeLong(output, 5, this.timestamp);
        ParcelWriter.writeInt(output, 6, this.size);
        ParcelWriter.finishObjectHeader(output, i);
    }
}
