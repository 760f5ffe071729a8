package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** The snapshot steps of reading without observation (Snapshot.withoutReadObservation), as ComposeInternals, under the names that ItemRangeLoader calls. */
public final class SnapshotHelpers {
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
