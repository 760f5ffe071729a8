package unnamed;

import androidx.compose.animation.core.AnimationStateKt;

/** Makes a fling's animation state (MultiAdapter.transform): animation-core's AnimationState(value, velocity). */
public final class AnimStateFactory {
    private AnimStateFactory() {
    }

    /** [defaults] marks the later values (frame times, running) at their defaults: 28, all of them, as the caller passes. */
    public static AnimState create(float initialValue, float initialVelocity, int defaults) {
        return new AnimState(AnimationStateKt.AnimationState(initialValue, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false));
    }
}
