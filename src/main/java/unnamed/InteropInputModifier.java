package unnamed;

import androidx.compose.ui.Modifier;

/** The second (the focus target) of compose-ui's focus interop chain, as InteropLayerModifier says. */
public final class InteropInputModifier {
    public static final Modifier instance = InteropLayerModifier.chainElement(1);

    private InteropInputModifier() {
    }
}
