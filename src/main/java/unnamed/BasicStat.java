package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The heights of the bars over a screen's bottom edge (LocalKeys.STATE_LOCAL): each bar that LayoutUtils2 draws adds
 * its measured height while it is shown and takes it out when it goes (StateUpdater's bar-height effect). The list
 * is a snapshot state, so a screen that reads it follows the bars.
 */
public final class BasicStat {
    public final SnapshotStateList<FloatValue> heights = new SnapshotStateList<>();

    public void add(FloatValue height) {
        this.heights.add(height);
    }

    public void remove(FloatValue height) {
        this.heights.remove(height);
    }
}
