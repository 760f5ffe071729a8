package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/**
 * foundation's BringIntoViewSpec.Companion under the called name: ViewAndErrorMapper 22, the default of
 * LocalBringIntoViewSpec, reads it before it answers the touch spec.
 */
public final class InputModeDefaults {
    public static final BringIntoViewSpec.Companion companion = BringIntoViewSpec.Companion;

    private InputModeDefaults() {
    }
}
