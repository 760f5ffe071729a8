package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** foundation's LocalIndication, under the name the theme provides its ripple by. */
public final class RippleLocals {
    public static final ProvidableCompositionLocal LOCAL = IndicationKt.getLocalIndication();

    private RippleLocals() {
    }
}
