package unnamed;

/**
 * A Dp field's equality in the app's data classes (FloatTuple5, a tool panel's offsets and radius):
 * hands on to Dp's own equality.
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean nearlyEqual(float a, float b) {
        return DpUtils.equalsDp(a, b);
    }

    /** The same equality as StrokeDefaults.createStroke compares a ripple's radius by (NaN: the default radius). */
    public static boolean equal(float a, float b) {
        return DpUtils.equalsDp(a, b);
    }
}
