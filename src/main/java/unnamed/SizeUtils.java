package unnamed;

/**
 * Reads of compose's packed longs under the names their callers use: a TextUnit (unit type in the high 32 bits,
 * the float value in the low 32, UnitUtils.pack) for ContentLambda 9's capped font size and line height, and a
 * Size (width in the high 32 bits, height in the low 32) for OverscrollEffectNode's edge effects.
 */
public abstract class SizeUtils {
    /** TextUnit.Unspecified: no unit type and a NaN value. */
    public static final long b = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    /** The float value of a packed TextUnit. */
    public static float c(long textUnit) {
        return DpUnits.secondOf(textUnit);
    }

    /** Whether a packed Size has no area: a width or height of zero or less. */
    public static boolean isEmpty(long size) {
        return DpUnits.firstOf(size) <= 0.0f || DpUnits.secondOf(size) <= 0.0f;
    }
}
