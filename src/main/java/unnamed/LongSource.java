package unnamed;

/**
 * Two 32-bit halves that LongPacker packs into one long (ValueConverter 18 packs the default,
 * both halves zero).
 */
public final class LongSource {
    public static final LongSource defaultValue = new LongSource(0, 0);

    public final int high;
    public final int low;

    public LongSource(int high, int low) {
        this.high = high;
        this.low = low;
    }
}
