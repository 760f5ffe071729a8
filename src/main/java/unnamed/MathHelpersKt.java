package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Kotlin's coerceIn on a float under the name that MathHelpersKt's callers give it.
 */
public final class MathHelpersKt {
    private MathHelpersKt() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
