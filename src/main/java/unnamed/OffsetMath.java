package unnamed;

/** Offset's operators on packed offsets under the callers' name (jq6's). */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long minus(long offset, long other) {
        return jq6.f(offset, other);
    }

    /** offset * operand (Offset's times). */
    public static long times(long offset, float operand) {
        return jq6.h(offset, operand);
    }

    /** [offset] held within [bounds] (foundation's Offset.coerceIn). */
    public static long offsetBy(long offset, androidx.compose.ui.geometry.Rect bounds) {
        return CoordinateHelpers.coerceIn(offset, bounds);
    }
}
