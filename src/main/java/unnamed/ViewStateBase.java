/*
 * A Parcelable base for saved view state that wraps a parent state, with DEFAULT_STATE standing
 * for no parent. The Parcelable constructor stores null in place of DEFAULT_STATE, while reading
 * from a Parcel maps a null parent to DEFAULT_STATE. writeToParcel writes superState as it is, so
 * a null there reads back as DEFAULT_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewStateBase implements Parcelable {
    public static final EmptyViewState DEFAULT_STATE = new EmptyViewState();
    public static final Parcelable.Creator<ViewStateBase> CREATOR = new ViewStateCreator((byte) 0);
    public final Parcelable superState;

    public ViewStateBase() {
        this.superState = null;
    }

    public ViewStateBase(Parcel parcel, ClassLoader loader) {
        Parcelable readParcelable = parcel.readParcelable(loader);
        this.superState = readParcelable == null ? DEFAULT_STATE : readParcelable;
    }

    public ViewStateBase(Parcelable superState) {
        if (superState == null) {
            NullabilityUtils.fail("superState must not be null");
            throw null;
        }
        Parcelable parcelable = superState;
        if (superState == DEFAULT_STATE) {
            parcelable = null;
        }
        this.superState = parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
}
