package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's ranges functions under the name SuspendBlock.kt calls them by. */
public final class Ranges {
    private Ranges() {
    }

    /** coerceIn: value kept within [min, max]. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
