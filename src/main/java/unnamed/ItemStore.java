package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;

/**
 * The target MultiAdapter(kind) makes for the kinds without one of their own: the fling kind reads it as its decay
 * (MultiAdapter.transform), animation-core's exponential decay at its default friction.
 */
public final class ItemStore implements DecaySpec {
    @Override
    public DecayAnimationSpec<Float> decay() {
        return DecayAnimationSpecKt.exponentialDecay(1.0f, 0.1f);
    }
}
