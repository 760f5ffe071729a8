package unnamed;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function0;

/**
 * A merged lambda class: the derived reads of a transition that Transition.animateFloat makes, kind 6
 * its target state and kind 7 its current segment.
 */
public final class TransitionReader implements Function0 {
    public final Transition transition;
    public final byte kind;

    public TransitionReader(Transition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 6 ? this.transition.getTargetState() : this.transition.getSegment();
    }
}
