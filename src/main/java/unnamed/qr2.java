package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableKt;
import kotlin.coroutines.Continuation;

/**
 * foundation's default fling under its shrunk name: a fling that decays with the given spec at the default
 * scroll motion scale (DescriptionUtils' list remembers one per decay spec; f3 kind 24 is its decay step).
 * The library's DefaultFlingBehavior does the work.
 */
public final class qr2 implements FlingBehavior {
    private final DefaultFlingBehavior behavior;

    public qr2(DecayAnimationSpec flingDecay) {
        this.behavior = new DefaultFlingBehavior(flingDecay, ScrollableKt.getDefaultScrollMotionDurationScale());
    }

    @Override
    public Object performFling(ScrollScope scope, float initialVelocity, Continuation continuation) {
        return this.behavior.performFling(scope, initialVelocity, continuation);
    }
}
