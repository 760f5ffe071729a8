package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose ui's composition locals under the name MessageContentRenderer reads them by. */
public final class UiLocals {
    private UiLocals() {
    }

    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
}
