package unnamed;

/**
 * The two Dp values of a packed DpSize (width in the high 32 bits, height in the low, each as float
 * bits), which Java cannot read through DpSize's mangled getters.
 */
public final class DpUnits {
    private DpUnits() {
    }

    /** The width. */
    public static float firstOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The height. */
    public static float secondOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
