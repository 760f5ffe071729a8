package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** A remembered flag state under the name that the screens call; hands on to the Compose runtime. */
public final class RememberHelpers {
    public static MutableState rememberFlag(boolean flag, Composer composer) {
        return Formatter2.rememberFlag(flag, composer);
    }
}
