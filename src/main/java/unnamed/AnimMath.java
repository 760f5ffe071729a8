package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.TweenSpec;

/** Compose animation's tween and snap under the names that the screens call (issue 7's members; NAMES.md). */
public final class AnimMath {
    private AnimMath() {
    }

    public static TweenSpec tweenSpec(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.timed(durationMillis, mask, easing);
    }

    public static SnapSpec snapSpec() {
        return AnimationSpecKt.snap(0);
    }
}
