package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** Int snapshot state under the name that the screens call; hands on to the Compose runtime. */
public final class IntStates {
    /** A new int state holding value, stored in the composer's current slot (the caller found it empty or stale). */
    public static MutableIntState remember(int value, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }
}
