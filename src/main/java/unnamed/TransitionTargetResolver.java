/*
 * Chooses the animation spec for each segment of an enter/exit transition. Entering (PreEnter to
 * Visible) uses the fade spec of the enter transition, and leaving (Visible to PostExit) uses that
 * of the exit transition. Any other segment, or a transition with no fade or no fade spec, gets
 * ne3.b.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.Fade;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;

public final class TransitionTargetResolver extends dv4 implements ay3 {

    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;

    public TransitionTargetResolver(EnterTransition enterTransition, ExitTransition exitTransition) {
        super(1);
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }

    @Override
    public final Object c(Object raw) {
        Transition.Segment segment = (Transition.Segment) raw;
        EnterExitState preEnter = EnterExitState.PreEnter;
        EnterExitState visible = EnterExitState.Visible;
        // Segments are matched by their exact start and end states, so Visible to Visible or
        // PreEnter to PostExit fall through to the last return.
        if (segment.isTransitioningTo(preEnter, visible)) {
            // The enter side is only read on this path, and the exit side only on the next.
            Fade data = this.enterTransition.getData$animation().getFade();
            if (data != null) {
                FiniteAnimationSpec target = data.getAnimationSpec();
                if (target != null) {
                    return target;
                }
            }
            return ne3.b;
        }
        if (segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
            Fade data = this.exitTransition.getData$animation().getFade();
            if (data != null) {
                FiniteAnimationSpec target = data.getAnimationSpec();
                if (target != null) {
                    return target;
                }
            }
            return ne3.b;
        }
        // Every path that finds no fade spec ends with the same ne3.b value.
        return ne3.b;
    }
}
