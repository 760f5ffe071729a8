package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** rememberUpdatedState under the name that the screens call; hands on to the Compose runtime. */
public final class StateRemembering {
    public static MutableState rememberMutableState(Object value, Composer composer) {
        return StateFactory.rememberUpdated(value, composer);
    }
}
