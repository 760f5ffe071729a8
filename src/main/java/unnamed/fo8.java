package unnamed;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

/**
 * animation's rememberSplineBasedDecay under its shrunk name (DescriptionUtils.composeContent: the
 * decay its default fling behaviour is built on, as ScrollableDefaults.flingBehavior does).
 */
public final class fo8 {
    private fo8() {
    }

    public static DecayAnimationSpec a(Composer composer) {
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
