/*
 * Pairs a media3 TrackGroup with an immutable copy of selected track indices. The constructor
 * rejects any index outside 0 to tracks.length - 1, and equality is by value.
 */
package unnamed;

import java.util.Collections;

public final class IndexSelection {
    static {
        DefaultStringValue.of(0);
        DefaultStringValue.of(1);
    }

    public final androidx.media3.common.TrackGroup container;
    public final com.google.common.collect.ImmutableList indices;

    public IndexSelection(androidx.media3.common.TrackGroup tracks, java.util.List selected) {
        // Only the minimum and maximum are checked, which is enough to bound every element. With
        // length 3, [0, 2] passes and [3] throws IndexOutOfBoundsException. An empty list skips
        // the check.
        if (!selected.isEmpty()) {
            if (((Integer) Collections.min(selected)).intValue() < 0
                    || ((Integer) Collections.max(selected)).intValue() >= tracks.length) {
                throw new IndexOutOfBoundsException();
            }
        }
        this.container = tracks;
        this.indices = ImmutableIndexList.copyOf(selected);
    }

    /**
     * Requires exactly the same class, not a subclass. The index lists must match in order, so [1,
     * 0] and [0, 1] differ.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null
                    && IndexSelection.class == obj.getClass()
                    && this.container.equals(((IndexSelection) obj).container)
                    && this.indices.equals(((IndexSelection) obj).indices);
        }
        return true;
    }

    public final int hashCode() {
        return this.indices.hashCode() * 31 + this.container.hashCode();
    }
}
