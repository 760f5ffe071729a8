package unnamed;

/** compose-ui's CornerRadius helpers under their shrunk name (f3 6). */
public final class zka {
    private zka() {
    }

    /**
     * The packed corner radius (x's float bits high, y's low) shrunk by value on both axes, neither below 0:
     * a stroke's path runs half a stroke inside the shape, so its corners are that much tighter.
     */
    public static long b(long radius, float value) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) radius) - value);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** The label of the sign-out-with-wipe confirmation field (SwitchedLambda 3): the account name's label. */
    public static final kotlin.jvm.functions.Function2 m = (kotlin.jvm.functions.Function2) FieldLabels.accountName;
}
