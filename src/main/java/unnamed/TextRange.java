package unnamed;

/**
 * A text range packed in a long as compose-ui packs its TextRange (the start in the high 32 bits,
 * the end in the low 32), read through the functions that the Java callers name on it
 * (MessageScreens.coerceRange, ProtoPreferences' selection reads); Java cannot call the library
 * value class's own members.
 */
public final class TextRange {
    /** The empty range's offset (TextRange.Zero's start and end). */
    public static final int zero = 0;

    /**
     * A range boxed as CompositeLambda 4's highlight ranges and selection hold it (as v79 boxes it for
     * the text-field copies): the packed range.
     */
    public final long a;

    public TextRange(long a) {
        this.a = a;
    }

    /** Whether the packed range is empty (isCollapsed, under the name CompositeLambda 4 calls). */
    public static boolean d(long range) {
        return isCollapsed(range);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    /** The smaller of the two ends. */
    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    /** The larger of the two ends. */
    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    /** Whether the range is empty: a cursor. */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    /** Whether the range runs backwards (its start after its end). */
    public static boolean isReversed(long range) {
        return start(range) > end(range);
    }
}
