package unnamed;

/**
 * The readers of a packed TextRange (start in the high 32 bits, end in the low) under the names that
 * MessageScreens.coerceRange calls. They hand on to v79's statics, which read the range through
 * compose's TextRange.
 */
public final class TextRange {
    private TextRange() {
    }

    /** TextRange.collapsed: start and end are the same offset. */
    public static boolean isCollapsed(long packed) {
        return v79.d(packed);
    }

    /** TextRange.min: the smaller of start and end. */
    public static int min(long packed) {
        return v79.g(packed);
    }

    /** TextRange.max: the larger of start and end. */
    public static int max(long packed) {
        return v79.f(packed);
    }

    /** TextRange.reversed: start after end. */
    public static boolean isReversed(long packed) {
        return v79.h(packed);
    }
}
