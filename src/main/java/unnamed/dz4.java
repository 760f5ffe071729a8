package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState;
import androidx.compose.runtime.State;
import kotlin.ranges.IntRange;

/**
 * A lazy list's range of items near the first visible one, under its shrunk name (ChatRecordStore.m moves
 * it with the scroll position): compose foundation's LazyLayoutNearestRangeState, a sliding window of
 * windowSize items around the first visible item, widened by extraItems on each side.
 */
public final class dz4 implements State<IntRange> {
    public final LazyLayoutNearestRangeState range;

    public dz4(int firstVisibleItem, int windowSize, int extraItems) {
        this.range = new LazyLayoutNearestRangeState(firstVisibleItem, windowSize, extraItems);
    }

    /** Moves the window to the new first visible item. */
    public void c(int firstVisibleItem) {
        this.range.update(firstVisibleItem);
    }

    @Override
    public IntRange getValue() {
        return this.range.getValue();
    }
}
