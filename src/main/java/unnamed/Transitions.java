package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

/**
 * animation's enter and exit transitions under the names ChatListContent calls for its floating button's fade and
 * slide: EnterExitTransitions' (the fades take the library's mask, bit 0 the spec at its default).
 */
public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitions.fadeIn(spec, mask);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitions.fadeOut(spec, mask);
    }

    public static EnterTransition slideIn(Function1 initialOffset) {
        return EnterExitTransitions.slideIn(initialOffset);
    }

    public static ExitTransition slideOut(Function1 targetOffset) {
        return EnterExitTransitions.slideOut(targetOffset);
    }
}
