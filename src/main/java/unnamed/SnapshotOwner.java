package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

/**
 * The set of snapshot ids a record or snapshot is owned by and does not see (ThreadSnapshot's owner,
 * ComposedSnapshotRecord's invalid set): compose runtime's SnapshotIdSet, which it holds.
 */
public final class SnapshotOwner {
    public final SnapshotIdSet ids;

    public SnapshotOwner(SnapshotIdSet ids) {
        this.ids = ids;
    }
}
