package unnamed;

/**
 * A position packed into one long as compose's Offset packs it: x's float bits high, y's low; 0x7FC000007FC00000
 * (both NaN) is the unspecified position. SuspendableSupplier 0 reads a state's value as one, SwipeUtils takes the
 * coordinates of a packed long, and the drag loops (ZoomSliderLoop, DeferredTaskSuspendLambda) compare, subtract and
 * hand on positions as these.
 */
public final class PackedOffset {
    public final long packed;
    public final long packedValue;

    public PackedOffset(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Whether either coordinate is not a number, so the position cannot be placed. */
    public static boolean isUnset(long packed) {
        return Float.isNaN(getX(packed)) || Float.isNaN(getY(packed));
    }

    public static boolean isEqual(long first, long second) {
        return jq6.c(first, second);
    }

    public static boolean matches(long packed, PackedOffset offset) {
        return offset != null && offset.packed == packed;
    }

    /** The first position less the second, coordinate by coordinate (compose's Offset minus, jq6.f). */
    public static long minus(long first, long second) {
        return jq6.f(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
