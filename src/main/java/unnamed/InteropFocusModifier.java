package unnamed;

import androidx.compose.ui.Modifier;

/** The third (the focus target's properties) of compose-ui's focus interop chain, as InteropLayerModifier says. */
public final class InteropFocusModifier {
    public static final Modifier instance = InteropLayerModifier.chainElement(2);

    private InteropFocusModifier() {
    }
}
