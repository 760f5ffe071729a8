package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box's measure policy under the name ComposeSwitchLambda kind 7 calls it by (the Box its
 * restart group builds by hand): SurfaceBox.resolveDefault.
 */
public final class FetchLocationCoroutine {
    private FetchLocationCoroutine() {
    }

    public static MeasurePolicy resolveDefault(Alignment alignment, boolean propagateMinConstraints) {
        return SurfaceBox.resolveDefault(alignment, propagateMinConstraints);
    }
}
