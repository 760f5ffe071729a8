/*
 * Forwards fade-in and fade-out transitions to EnterExitTransitions, passing the animation spec
 * and mask through unchanged.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** fadeIn and fadeOut under the names that the screens call: EnterExitTransitions. */
public final class SpecFactory {
    private SpecFactory() {
    }

    /**
     * The mask is not read here; its bits mean whatever EnterExitTransitions gives them.
     */
    public static EnterTransition enter(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitions.fadeIn(spec, mask);
    }

    public static ExitTransition exit(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitions.fadeOut(spec, mask);
    }
}
