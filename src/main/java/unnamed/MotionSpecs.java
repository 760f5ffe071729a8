/*
 * Picks an animation spec for a change between two interactions, then animates an Animatable to a
 * target fraction with it, or snaps there when no spec applies. A non-null incoming interaction
 * selects the fast spec for press, focus, hover or drag start. Otherwise the outgoing interaction
 * selects the slow spec for press, focus or drag and the medium spec for hover. The returned value
 * is the suspension marker when the call suspends, and Unit otherwise.
 */
package unnamed;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.PressInteraction;

public abstract class MotionSpecs {
    public static final TweenMotion fastSpec;
    public static final TweenMotion mediumSpec;
    public static final TweenMotion slowSpec;

    static {
        // Shared easing for the slow and medium specs, with control points (0.4, 0) and (0.6, 1);
        // the fast spec uses Easings.defaultEasing instead.
        CubicCurve curve = new CubicCurve(0.4f, 0.0f, 0.6f, 1.0f);
        fastSpec = new TweenMotion(120, 0, Easings.defaultEasing);
        slowSpec = new TweenMotion(150, 0, curve);
        mediumSpec = new TweenMotion(120, 0, curve);
    }

    public static final Object animateFraction(Animatable animator, float target, Interaction from, Interaction to, Continuation continuation) {
        TweenMotion spec = null;
        // An incoming interaction of any other type leaves spec null, so the value snaps and the
        // outgoing interaction is never consulted.
        if (to != null) {
            if ((to instanceof PressInteraction.Press) || (to instanceof FocusInteraction.Focus) || (to instanceof HoverInteraction.Enter) || (to instanceof DragInteraction.Start)) {
                spec = fastSpec;
            }
        } else if (from != null) {
            spec = ((from instanceof PressInteraction.Press) || (from instanceof FocusInteraction.Focus)) ? slowSpec : from instanceof HoverInteraction.Enter ? mediumSpec : from instanceof DragInteraction.Start ? slowSpec : null;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (spec != null) {
            Object animateResult = Animator2.animateTo(animator, new DimensionValue(target), spec, null, null, continuation, 12);
            if (animateResult != suspended) {
                return Unit.INSTANCE;
            }
            return animateResult;
        }
        Object snapResult = animator.snapTo(new DimensionValue(target), continuation);
        if (snapResult != suspended) {
            return Unit.INSTANCE;
        }
        return snapResult;
    }
}
