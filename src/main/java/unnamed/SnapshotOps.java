package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** The current snapshot under the name that TaskRunnable calls; hands on to the Compose runtime. */
public final class SnapshotOps {
    public static Snapshot currentSnapshot() {
        return ComposeInternals.currentSnapshot();
    }
}
