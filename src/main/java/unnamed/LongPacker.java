package unnamed;

/** Packs a LongSource's two halves into one long: the high half in the upper 32 bits. */
public final class LongPacker {
    private LongPacker() {
    }

    public static long pack(LongSource source) {
        return ((long) source.high << 32) | (source.low & 0xFFFFFFFFL);
    }
}
