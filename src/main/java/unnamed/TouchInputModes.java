package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/**
 * foundation's default BringIntoViewSpec, the one touch devices get (ViewAndErrorMapper 22: every device
 * without the leanback feature): a child is scrolled only as far as it takes to bring it into view.
 */
public final class TouchInputModes {
    public static final BringIntoViewSpec standard = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();

    private TouchInputModes() {
    }
}
