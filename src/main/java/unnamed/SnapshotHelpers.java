package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.functions.Function1;

/**
 * The snapshot steps of reading without observation (Snapshot.withoutReadObservation), as ComposeInternals, under the
 * names that ItemRangeLoader calls; and, under SnapshotHelper, the steps of a state object's optimistic write
 * (MapView2's retain and remove loops): the global lock, the record current in this snapshot, a writable record,
 * and the write notification, Compose's own.
 */
public class SnapshotHelpers {
    public static final Object lock = SnapshotKt.getLock();

    public static Object readable(Object record) {
        return SnapshotKt.current((StateRecord) record);
    }

    public static Object writableRecord(Object record, Object state, Snapshot snapshot) {
        return SnapshotKt.writableRecord((StateRecord) record, (StateObject) state, snapshot);
    }

    public static void notifyWrite(Snapshot snapshot, Object state) {
        SnapshotKt.notifyWrite(snapshot, (StateObject) state);
    }

    public static Snapshot currentSnapshot() {
        return ComposeInternals.currentSnapshot();
    }

    public static Snapshot enterNonObservable(Snapshot snapshot) {
        return ComposeInternals.enterNonObservable(snapshot);
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
        ComposeInternals.exitNonObservable(snapshot, previous, readObserver);
    }
}
