package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

/**
 * The snapshot a new state record is made for (ThreadSnapshot.create): nextId() is the current snapshot's id,
 * as compose runtime's currentSnapshot() gives it.
 */
public final class GlobalSnapshotManager {
    private static final GlobalSnapshotManager INSTANCE = new GlobalSnapshotManager();

    private GlobalSnapshotManager() {
    }

    public static GlobalSnapshotManager current() {
        return INSTANCE;
    }

    public long nextId() {
        return SnapshotKt.currentSnapshot().getSnapshotId();
    }
}
