package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

/**
 * foundation's pivot BringIntoViewSpec, the one leanback (TV) devices get (ViewAndErrorMapper 22): the
 * focused child is scrolled to a fixed pivot of the viewport.
 */
public final class TvInputModes {
    public static final BringIntoViewSpec standard = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private TvInputModes() {
    }
}
