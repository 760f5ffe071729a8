package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** The snapshot steps of reading without observation (Snapshot.withoutReadObservation), as ComposeInternals, under the names that MultiHolder calls. */
public final class SnapshotSupport {
    public static Snapshot current() {
        return ComposeInternals.currentSnapshot();
    }

    /** The snapshot's read observer, or null (Kotlin sees Snapshot.readObserver as internal). */
    public static Function1 readObserver(Snapshot snapshot) {
        return snapshot != null ? snapshot.getReadObserver() : null;
    }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return ComposeInternals.enterNonObservable(snapshot);
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
        ComposeInternals.exitNonObservable(snapshot, previous, readObserver);
    }
}
