package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;

/** Compose ui's LocalDensity (UiLocals.density) under the name ChatMessageComposables reads it by. */
public final class DisplayLocals {
    public static final ProvidableCompositionLocal<Density> density = UiLocals.density;

    private DisplayLocals() {
    }
}
