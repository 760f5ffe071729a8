package unnamed;

/**
 * A text range packed into a long as TextRange packs it: the start in the high 32 bits, the end in
 * the low 32 bits (ValueConverter2's delete commands read the cursor's end from the low half;
 * MessageSender2 shifts a composition range in this form).
 */
public final class PackedRange {
    /** The empty range at offset 0 (start 0, end 0), packed. */
    public static final int DEFAULT = 0;

    private PackedRange() {
    }

    public static int startOf(long range) {
        return FlagsKt.startOf(range);
    }

    public static int endOf(long range) {
        return FlagsKt.endOf(range);
    }

    /** Whether the range holds no character (start and end at one offset). */
    public static boolean isCollapsed(long range) {
        return FlagsKt.isCollapsed(range);
    }
}
