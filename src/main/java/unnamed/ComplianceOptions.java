/*
 * Immutable value holding two product ids, a processing reason and a user-data flag, with value
 * equality and parcel writing. equals, hashCode and toString all cover the same four fields, so
 * equal instances hash alike and print alike. writeToParcel stores the fields as numbered entries
 * inside a header, and CREATOR supplies the parcel's reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends ParcelableBase {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new ParcelCreatorFactory((byte) 7);
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final boolean isUserData;
    public final int processingReason;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    /**
     * Any argument that is not a ComplianceOptions, null included, is unequal; otherwise all four
     * fields must match.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) obj;
        return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData;
    }

    /**
     * Hashes the same four fields that equals compares, so equal instances always hash alike.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)});
    }

    public final String toString() {
        int i = this.callerProductId;
        int i2 = this.dataOwnerProductId;
        int i3 = this.processingReason;
        boolean z = this.isUserData;
        // The capacity is the exact output length: 55 covers the opening text (34 chars) plus the
        // dataOwnerProductId separator (21), 19 and 13 cover the next two separators, 1 covers the
        // closing brace, and each value adds its printed length.
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 55 + String.valueOf(i2).length() + 19 + String.valueOf(i3).length() + 13 + String.valueOf(z).length() + 1);
        ExceptionFactory.appendFields(i, i2, "ComplianceOptions{callerProductId=", ", dataOwnerProductId=", sb);
        sb.append(", processingReason=");
        sb.append(i3);
        sb.append(", isUserData=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under ids 1 to 4, and finishHeader needs the position that beginHeader
        // returned to close the block, so every write must stay between these two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.callerProductId);
        ParcelWriter.writeInt(parcel, 2, this.dataOwnerProductId);
        ParcelWriter.writeInt(parcel, 3, this.processingReason);
        ParcelWriter.writeBoolean(parcel, 4, this.isUserData);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
