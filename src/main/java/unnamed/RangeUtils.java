/*
 * Gives Java callers static forwarders to Kotlin's RangesKt: three coerceIn overloads clamp a
 * value into [min, max], reversed flips an int progression, and until builds a half-open int
 * range.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's ranges functions under the name that RangeUtils' callers give them:
 * coerceIn, reversed and until.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /**
     * coerceIn throws IllegalArgumentException when min exceeds max.
     */
    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntProgression reversed(IntProgression range) {
        return RangesKt.reversed(range);
    }

    /**
     * Excludes end: rangeUntil(2, 5) holds 2, 3 and 4.
     */
    public static IntRange rangeUntil(int start, int end) {
        return RangesKt.until(start, end);
    }
}
