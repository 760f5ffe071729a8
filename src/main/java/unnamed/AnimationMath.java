package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** Compose animation's tween under the name that the screens call. */
public final class AnimationMath {
    private AnimationMath() {
    }

    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.timed(durationMillis, mask, easing);
    }

    /** Kotlin's Float.coerceIn (the TTS bar's progress fraction), as ComposeMath holds it. */
    public static float coerceIn(float value, float minimum, float maximum) {
        return ComposeMath.coerceIn(value, minimum, maximum);
    }
}
