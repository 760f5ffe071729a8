package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

/** foundation's Modifier.focusable(enabled, interactionSource) (the color sliders take key input when focused). */
public final class InteractionModifiers {
    private InteractionModifiers() {
    }

    public static Modifier enable(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        return k8b.e(modifier, enabled, interactionSource);
    }
}
