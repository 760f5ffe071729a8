package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

/** SnapshotHelpers under the name MapView2 calls (the snapshot write steps: lock, readable, writableRecord, notifyWrite). */
public final class SnapshotHelper extends SnapshotHelpers {
    /**
     * The snapshot a write goes to: the thread's, else the global one (Snapshot.current), as the runtime's own
     * writes take it; SnapshotHelpers' is the thread's alone, which a read without observation wants.
     */
    public static Snapshot currentSnapshot() {
        return SnapshotKt.currentSnapshot();
    }
}
