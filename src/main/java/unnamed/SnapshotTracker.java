package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

/**
 * The current snapshot as SyncableNode.create reads its id (as GlobalSnapshotManager.nextId does for
 * ThreadSnapshot): compose runtime's current snapshot.
 */
public final class SnapshotTracker {
    private final Snapshot snapshot;

    private SnapshotTracker(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static SnapshotTracker current() {
        return new SnapshotTracker(SnapshotKt.currentSnapshot());
    }

    public long id() {
        return snapshot.getSnapshotId();
    }
}
