package unnamed;

/**
 * A size in dp as the magnifier reports it (ByteSwitchTransform's size change): compose's DpSize packing, the width's
 * float bits in the high 32 bits and the height's in the low 32.
 */
public final class RawSize {
    public final long packed;

    public RawSize(long packed) {
        this.packed = packed;
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
