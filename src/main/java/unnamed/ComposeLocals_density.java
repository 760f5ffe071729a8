package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose ui's LocalDensity under the name ForwardUiKt's actions menu reads it by. */
public final class ComposeLocals_density {
    public static final ProvidableCompositionLocal KEY = CompositionLocalsKt.getLocalDensity();

    private ComposeLocals_density() {
    }
}
