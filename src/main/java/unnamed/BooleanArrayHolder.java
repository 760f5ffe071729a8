package unnamed;

import android.util.SparseBooleanArray;

/**
 * Equality and hash both delegate to the wrapped SparseBooleanArray, so they always stay
 * consistent with each other.
 */
public final class BooleanArrayHolder {

    public final SparseBooleanArray values;

    public BooleanArrayHolder(SparseBooleanArray sparseBooleanArray) {
        this.values = sparseBooleanArray;
    }

    /** The same flags, under the name the event set reads them by (MultiModeHelper mode 7: hasFlag, its copy of the events). */
    public SparseBooleanArray getFlags() {
        return values;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanArrayHolder)) {
            return false;
        }
        return this.values.equals(((BooleanArrayHolder) other).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
