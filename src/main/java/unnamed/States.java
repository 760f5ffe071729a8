package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** Snapshot state under the names that the screens call; hands on to the Compose runtime. */
public final class States {
    public static MutableState stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static MutableState mutableValueOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** rememberUpdatedState, held as the MutableState that the runtime keeps. */
    public static MutableState updatedState(Object value, Composer composer) {
        return StateFactory.rememberUpdated(value, composer);
    }
}
