package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;

/** A fling's animation state (animation-core's AnimationState of a Float), as MultiAdapter.transform hands it on. */
public final class AnimState {
    public final AnimationState<Float, AnimationVector1D> state;

    public AnimState(AnimationState<Float, AnimationVector1D> state) {
        this.state = state;
    }
}
