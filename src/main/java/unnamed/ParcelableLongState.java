/*
 * A long is held in a chain of xk8 records reached through tk8. Reads resolve the current record
 * with tk8.s, and writes obtain a writable record with tk8.n under the tk8.c lock and then call
 * tk8.l. getValue and setValue box and unbox through readValue and writeValue, writeToParcel
 * writes the current long, and CREATOR is an iz6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Snapshot-backed mutable long state that can be written to a parcel. */
public final class ParcelableLongState extends tq8 implements Parcelable, yk8, hq8, x76 {
    public xk8 record;
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new iz6((byte) 2);

    /**
     * The first record is stamped with snapshot.g(). Unless the current snapshot is an r14, a
     * second record with id 1 and the same value is chained through its b field.
     */
    public ParcelableLongState(long value) {
        lk8 snapshot = tk8.h();
        xk8 newRecord = new xk8(snapshot.g(), value);
        if (!(snapshot instanceof r14)) {
            newRecord.b = new xk8(1L, value);
        }
        this.record = newRecord;
    }

    @Override
    public final al8 b() {
        return o56.o0;
    }

    @Override
    public final vq8 c() {
        return this.record;
    }

    @Override
    public final vq8 d(vq8 previous, vq8 current, vq8 applied) {
        // On merge, current is kept only when it and applied hold the same long. Otherwise null is
        // returned.
        if (((xk8) current).c == ((xk8) applied).c) {
            return current;
        }
        return null;
    }

    public final long readValue() {
        xk8 current = (xk8) tk8.s(this.record, this);
        return current.c;
    }

    @Override
    public final void h(vq8 newRecord) {
        this.record = (xk8) newRecord;
    }

    public final void writeValue(long value) {
        xk8 current = (xk8) tk8.f(this.record);
        // Writing an equal value returns early, so no writable record is created and tk8.l is not
        // called.
        if (current.c != value) {
            xk8 firstRecord = this.record;
            lk8 snapshot;
            synchronized (tk8.c) {
                snapshot = tk8.h();
                xk8 writable = (xk8) tk8.n(firstRecord, this, snapshot, current);
                writable.c = value;
            }
            // tk8.l runs after the synchronized block has released tk8.c.
            tk8.l(snapshot, this);
        }
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(readValue());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setValue(Object obj) {
        writeValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        xk8 current = (xk8) tk8.f(this.record);
        return "MutableLongState(value=" + current.c + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(readValue());
    }
}
