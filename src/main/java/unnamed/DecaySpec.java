package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;

/** The decay a fling slows down by (MultiAdapter.transform's target; DecayAnimator runs the fling with it). */
public interface DecaySpec {
    DecayAnimationSpec<Float> decay();
}
