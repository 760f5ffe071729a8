package unnamed;

/**
 * compose-ui's Velocity (an inline class) under the name the fling code gives it: a velocity in px/sec packed as
 * two floats in a long, x in the high 32 bits and y in the low 32, boxed when it crosses a suspend call.
 */
public final class VelocityValue {
    private final long packed;

    private VelocityValue(long packed) {
        this.packed = packed;
    }

    public static VelocityValue box(long packed) {
        return new VelocityValue(packed);
    }

    public long unbox() {
        return packed;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** The two velocities' difference, axis by axis. */
    public static long minus(long a, long b) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(x(a) - x(b), y(a) - y(b));
    }

    public static String describe(long packed) {
        return "(" + x(packed) + ", " + y(packed) + ") px/sec";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VelocityValue && ((VelocityValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return describe(packed);
    }
}
