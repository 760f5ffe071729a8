package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * The snapshot steps of a state object's write under the shrunk names StateFlagHolder calls (SnapshotHelpers'):
 * the record current in this snapshot (f), the global lock (c), the current snapshot (h), a writable record (w)
 * and the write notification (l).
 */
public final class SnapshotStore extends SnapshotHelpers {
    public static final Object c = lock;

    private SnapshotStore() {
    }

    public static Object f(Object record) {
        return readable(record);
    }

    /** The snapshot a write goes to (SnapshotHelper's: the thread's, else the global one). */
    public static Snapshot h() {
        return SnapshotHelper.currentSnapshot();
    }

    public static Object w(Object record, Object state, Snapshot snapshot) {
        return writableRecord(record, state, snapshot);
    }

    public static void l(Snapshot snapshot, Object state) {
        notifyWrite(snapshot, state);
    }
}
