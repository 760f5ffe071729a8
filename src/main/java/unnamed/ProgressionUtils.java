package unnamed;

import kotlin.internal.ProgressionUtilKt;

/** The last element of an int progression, as the app calls it; hands on to Kotlin's. */
public final class ProgressionUtils {
    private ProgressionUtils() {
    }

    public static int progressionLast(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static int lastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
