package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

/** Compose runtime helpers under the names that DisappearingMessageUi2 calls; hand on to the runtime. */
public final class ComposeShortcuts {
    /** A new int state holding value, stored in the composer's slot. */
    public static MutableIntState rememberIntState(int value, Composer composer) {
        return IntStates.remember(value, composer);
    }

    /** A string resource in a replace group of its own. */
    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }
}
