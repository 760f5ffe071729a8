/*
 * A static, non-instantiable wrapper that passes a modifier chain to foundation's focusable
 * extension unchanged.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

/** Modifier.focusable(enabled, interactionSource) under its shrunk name. */
public final class k8b {
    private k8b() {
    }

    /**
     * When enabled is false the element takes no focus, and focus interactions are emitted to
     * interactionSource.
     */
    public static Modifier e(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        return FocusableKt.focusable(modifier, enabled, interactionSource);
    }
}
