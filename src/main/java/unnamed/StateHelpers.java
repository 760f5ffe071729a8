package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** rememberUpdatedState under the name that PermissionInstallUtils calls; hands on to the Compose runtime. */
public final class StateHelpers {
    public static MutableState rememberLatest(Object value, Composer composer) {
        return StateFactory.rememberUpdated(value, composer);
    }
}
