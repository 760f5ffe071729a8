package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A layout node's modifier materialized in the composition (GroupRecoveryContent's columns); hands on to UiUtils. */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier withGroup(Composer composer, Modifier modifier) {
        return UiUtils.materializeModifier(composer, modifier);
    }
}
