package unnamed;

import kotlin.time.DurationUnit;
import kotlin.time.LongSaturatedMathKt;

/**
 * The time between two monotonic readings as Kotlin's monotonic time source measures it: a Duration
 * (its packed long), saturated to infinite where the difference overflows.
 */
public final class TickMath {
    private TickMath() {
    }

    public static long difference(long reading, long other) {
        return LongSaturatedMathKt.saturatingOriginsDiff(reading, other, DurationUnit.NANOSECONDS);
    }
}
