/*
 * Parcelable value holding a name, a timestamp and a priority, whose identity is the name alone:
 * equals, hashCode, compareTo and toString read only name. Two instances with the same name but
 * different timestamps are equal and sort together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedParcelable implements Comparable, Parcelable {

    public static final Parcelable.Creator<NamedParcelable> CREATOR;

    public final String name;

    public final long timestamp;

    public final int priority;


    static {
        ParcelableCreator creator = new ParcelableCreator((byte) 20);
        CREATOR = creator;
    }

    public NamedParcelable(long j, int i, String str) {
        this.name = str;
        this.timestamp = j;
        this.priority = i;
    }

    /**
     * Reads the fields in the order writeToParcel writes them (string, long, int); changing one
     * order without the other misreads every field.
     */
    public NamedParcelable(Parcel parcel) {
        this.name = parcel.readString();
        this.timestamp = parcel.readLong();
        this.priority = parcel.readInt();
    }

    /**
     * Orders by name only; an argument that is not a NamedParcelable throws ClassCastException.
     */
    public final int compareTo(Object obj) {
        return this.name.compareTo(((NamedParcelable) obj).name);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedParcelable)) {
            return false;
        }
        return this.name.equals(((NamedParcelable) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.priority);
    }
}
