package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new ParcelableCreator((byte) 19);
    public int position;
    public int[] gapPerSpan;
    public int gapDir;
    public boolean hasUnwantedGapAfter;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        int i = this.position;
        int i2 = this.gapDir;
        boolean z = this.hasUnwantedGapAfter;
        String arrays = Arrays.toString(this.gapPerSpan);
        StringBuilder sb = new StringBuilder("FullSpanItem{mPosition=");
        sb.append(i);
        sb.append(", mGapDir=");
        sb.append(i2);
        sb.append(", mHasUnwantedGapAfter=");
        sb.append(z);
        sb.append(", mGapPerSpan=");
        sb.append(arrays);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.gapDir);
        dest.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] iArr = this.gapPerSpan;
        if (iArr == null || iArr.length <= 0) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(iArr.length);
        dest.writeIntArray(this.gapPerSpan);
    }
}
