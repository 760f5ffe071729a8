package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ViewStateBase's CREATOR (kind 0, the one any file builds), as customview's AbsSavedState reads
 * its base state: a parcel holds no super state there, and reads back as DEFAULT_STATE.
 */
public final class ViewStateCreator implements Parcelable.ClassLoaderCreator<ViewStateBase> {
    public final byte kind;

    public ViewStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ViewStateBase createFromParcel(Parcel parcel, ClassLoader loader) {
        if (parcel.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ViewStateBase.DEFAULT_STATE;
    }

    @Override
    public ViewStateBase createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ViewStateBase[] newArray(int size) {
        return new ViewStateBase[size];
    }
}
