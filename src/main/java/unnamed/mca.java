package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Snapshot state under their shrunk names; hands on to the Compose runtime. */
public final class mca {
    /** A snapshot state holding value, which compares new values by equality. */
    public static MutableState a0(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * A state remembered in the composition that holds the latest value of every pass; the runtime
     * keeps it as a mutable state, which is how the callers hold it.
     */
    public static MutableState f0(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** isSystemInDarkTheme(), foundation's (issue 7). */
    public static boolean Y(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
