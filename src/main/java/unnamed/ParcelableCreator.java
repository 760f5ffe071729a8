/*
 * Rebuilds parcel classes whose fields follow one another with no headers, so each reader must
 * take values in exactly the order and types the writer used. The kind byte picks the reader and
 * the array type. Kind 22 alone is header-framed and is read field by field.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The Parcelable.Creator of the plainly written classes (and of FlaggedValue, header-framed), one
 * reader per kind, each reading back what the class's writeToParcel writes, in its order.
 */
public final class ParcelableCreator extends ParcelCreator {
    /**
     * Only kinds 4, 7, 12, 13, 19, 20 and 22 are handled. Any other kind throws on each call.
     */
    private final int kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return switch (kind) {
            case 7 -> new SchemeDataSet(parcel);
            case 12 -> readPoint3D(parcel);
            // Java evaluates arguments left to right, so the IntentSender, the Intent and the two
            // ints come off the parcel in that order.
            case 13 -> new IntentSenderRequest(parcel.readParcelable(IntentSender.class.getClassLoader()),
                    parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 19 -> readFullSpanItem(parcel);
            case 20 -> new NamedParcelable(parcel);
            case 22 -> readFlaggedValue(parcel);
            case 4 -> new ParcelableLists(parcel);
            default -> throw new IllegalStateException("no reader of kind " + kind);
        };
    }

    @Override
    public Object[] newArray(int size) {
        return switch (kind) {
            case 7 -> new SchemeDataSet[size];
            case 12 -> new Point3D[size];
            case 13 -> new IntentSenderRequest[size];
            case 19 -> new FullSpanItem[size];
            case 20 -> new NamedParcelable[size];
            case 22 -> new FlaggedValue[size];
            case 4 -> new ParcelableLists[size];
            default -> throw new IllegalStateException("no reader of kind " + kind);
        };
    }

    private static Point3D readPoint3D(Parcel parcel) {
        // The constructor's two doubles are read left to right, x and then y. z is read third and
        // set afterwards.
        Point3D point = new Point3D(parcel.readDouble(), parcel.readDouble());
        point.zCoordinate = parcel.readDouble();
        return point;
    }

    private static FullSpanItem readFullSpanItem(Parcel parcel) {
        FullSpanItem item = new FullSpanItem();
        item.position = parcel.readInt();
        item.gapDir = parcel.readInt();
        // The boolean is stored as an int, and only 1 counts as true.
        item.hasUnwantedGapAfter = parcel.readInt() == 1;
        // A count of 0 or less reads no array and leaves gapPerSpan unassigned. Otherwise
        // readIntArray reads its own length and throws if it differs; for example, a count of 3
        // needs an array of length 3 after it.
        int spans = parcel.readInt();
        if (spans > 0) {
            item.gapPerSpan = new int[spans];
            parcel.readIntArray(item.gapPerSpan);
        }
        return item;
    }

    private static FlaggedValue readFlaggedValue(Parcel parcel) {
        // end bounds the loop and ensureAtEnd requires that nothing is left over. The constructor
        // takes number before flag, the reverse of their ids.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1 -> flag = SafeParcelReader.readBoolean(parcel, header);
                case 2 -> number = SafeParcelReader.readInt(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlaggedValue(number, flag);
    }
}
