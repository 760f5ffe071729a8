package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateFloatAsState under the name that the screens call, as AnimatedValues. */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static State animate(float targetValue, AnimationSpec spec, String label, Composer composer, int changed, int mask) {
        return AnimatedValues.animateFloat(targetValue, spec, label, composer, changed, mask);
    }
}
