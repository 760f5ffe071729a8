package unnamed;

import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** fadeOut under the name that the screens call: EnterExitTransitions. */
public final class ExitTransitions {
    private ExitTransitions() {
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitions.fadeOut(spec, mask);
    }
}
