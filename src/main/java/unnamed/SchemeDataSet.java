package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData.SchemeData;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class SchemeDataSet implements Comparator, Parcelable {

    public static final Parcelable.Creator<SchemeDataSet> CREATOR;
    public final String schemeType;
    public final SchemeData[] schemeData;
    public final int schemeCount;
    public int cachedHash;

    static {
        ParcelableCreator creator = new ParcelableCreator((byte) 7);
        CREATOR = creator;
    }

    public SchemeDataSet(String schemeType, boolean clone, SchemeData... schemeData) {
        this.schemeType = schemeType;
        SchemeData[] copy = clone ? schemeData.clone() : schemeData;
        this.schemeData = copy;
        this.schemeCount = copy.length;
        Arrays.sort(copy, this);
    }

    public SchemeDataSet(Parcel parcel) {
        this.schemeType = parcel.readString();
        SchemeData[] results = parcel.createTypedArray(SchemeData.CREATOR);
        this.schemeData = results;
        this.schemeCount = this.schemeData.length;
    }

    public final SchemeDataSet withSchemeType(String schemeType) {
        if (Objects.equals(this.schemeType, schemeType)) {
            return this;
        }
        return new SchemeDataSet(schemeType, false, schemeData);
    }

    @Override
    public final int compare(Object object, Object other) {
        SchemeData first = (SchemeData) object;
        SchemeData second = (SchemeData) other;

        UUID commonUuid = CommonUuid.uuid;
        if (commonUuid.equals(first.uuid)) {
            return commonUuid.equals(second.uuid) ? 0 : 1;
        }
        return first.uuid.compareTo(second.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SchemeDataSet.class != obj.getClass()) {
            return false;
        }
        SchemeDataSet other = (SchemeDataSet) obj;
        return Objects.equals(this.schemeType, other.schemeType) && Arrays.equals(this.schemeData, other.schemeData);
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            String schemeType = this.schemeType;
            int hashCode = (schemeType == null ? 0 : schemeType.hashCode()) * 31;
            this.cachedHash = Arrays.hashCode(this.schemeData) + hashCode;
        }
        return this.cachedHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeData, 0);
    }
}
