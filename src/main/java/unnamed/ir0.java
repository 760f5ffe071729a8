package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Foundation's LocalBringIntoViewSpec under its shrunk name (DateFormatHelpers.rememberTextStyleState reads it), as zt1 holds compose ui's locals. */
public final class ir0 {
    public static final ProvidableCompositionLocal a = BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec();

    private ir0() {
    }
}
