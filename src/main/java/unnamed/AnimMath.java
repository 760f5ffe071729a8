package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.TweenSpec;

/** Compose animation's tween and snap under the names that the screens call. */
public final class AnimMath {
    private AnimMath() {
    }

    public static TweenSpec tweenSpec(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.timed(durationMillis, mask, easing);
    }

    public static SnapSpec snapSpec() {
        return AnimationSpecKt.snap(0);
    }

    public static long clampLong(long value, long minimum, long maximum) {
        return ComposeUtils4.clampLong(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return ComposeUtils4.clampInt(value, minimum, maximum);
    }

    /** The packed colour as an ARGB int (Color.toArgb). */
    public static int toInt(long color) {
        return ComposeUtils4.toSrgbInt(color);
    }
}
