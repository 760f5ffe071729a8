package unnamed;

import android.os.Parcelable;

/**
 * An abstract base for Parcelable.Creator implementations that adds no members of its own.
 */
public abstract class ParcelCreator implements Parcelable.Creator {
}
