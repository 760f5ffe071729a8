/*
 * Two stateless static pass-throughs that forward their arguments unchanged, one to ComposeCallsKt
 * and one to RangeUtils.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A mixed holder: foundation's Modifier.background(color, shape) (ComposeCallsKt) and Kotlin's coerceIn. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    /**
     * The arguments go to RangeUtils.clampFloat in the order value, min, max, and its result is
     * returned as is.
     */
    public static float clamp(float value, float min, float max) {
        return RangeUtils.clampFloat(value, min, max);
    }
}
