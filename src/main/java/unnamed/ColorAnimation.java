package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateColorAsState (packed color) under the name that the screens call. */
public final class ColorAnimation {
    private ColorAnimation() {
    }

    public static State animateColor(long targetValue, AnimationSpec spec, Composer composer) {
        return AnimationCallsKt.animateColor(targetValue, spec, composer, 0);
    }
}
