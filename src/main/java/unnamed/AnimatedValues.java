package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * animateFloatAsState as compiled code calls it, without the visibility threshold and the finished
 * listener (the mask's bits 2 and 4 leave them at their defaults); changed and mask keep the library's
 * bit positions.
 */
public final class AnimatedValues {
    private AnimatedValues() {
    }

    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.0f, label, null, composer, changed, mask);
    }
}
