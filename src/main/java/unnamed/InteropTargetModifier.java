package unnamed;

import androidx.compose.ui.Modifier;

/** The fourth (the focus target's interop node) of compose-ui's focus interop chain, as InteropLayerModifier says. */
public final class InteropTargetModifier {
    public static final Modifier instance = InteropLayerModifier.chainElement(3);

    private InteropTargetModifier() {
    }
}
