package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Compose animation's fadeIn and fadeOut (EnterExitTransitionKt) under their shrunk name, as
 * compiled code calls them: the trailing int is the mask of parameters left at their defaults
 * (bit 0: the spec, spring at StiffnessMediumLow; the initial or target alpha, which no caller
 * passes, is the default 0).
 */
public final class ne3 {
    /**
     * The alpha and scale animations' spec where a transition names none (spring at StiffnessMediumLow), as the fade's
     * animation falls back to it (TransitionTargetResolver).
     */
    public static final FiniteAnimationSpec b = AnimationSpecs.springSpec(1.0f, 400.0f, null, 5);

    private ne3() {
    }

    public static EnterTransition f(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeIn(spec(animationSpec, mask), 0.0f);
    }

    public static ExitTransition g(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeOut(spec(animationSpec, mask), 0.0f);
    }

    private static FiniteAnimationSpec spec(FiniteAnimationSpec animationSpec, int mask) {
        return (mask & 1) != 0 ? AnimationSpecs.springSpec(1.0f, 400.0f, null, 5) : animationSpec;
    }
}
