package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * The media picker's shown item (MediaPreviewContent.MediaPickerGrid): the index of the picked photo, video or
 * document that the preview area shows, held as snapshot state so that the preview and the thumbnail row
 * follow it. It is kept across recreation (rememberSaveable) as a Parcelable of its index.
 */
public final class PagerPosition implements Parcelable {
    public static final Parcelable.Creator<PagerPosition> CREATOR = new Parcelable.Creator<PagerPosition>() {
        @Override
        public PagerPosition createFromParcel(Parcel source) {
            return new PagerPosition(source.readInt());
        }

        @Override
        public PagerPosition[] newArray(int size) {
            return new PagerPosition[size];
        }
    };

    public final MutableIntState page;

    public PagerPosition(int page) {
        this.page = SnapshotIntStateKt.mutableIntStateOf(page);
    }

    /** The shown item's index (it may be past the end of the items after a removal). */
    public int currentPage() {
        return this.page.getIntValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page.getIntValue());
    }
}
