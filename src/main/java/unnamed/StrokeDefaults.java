/*
 * Holds composition locals and two shared ColorState defaults, plus a factory that fills in
 * defaulted arguments from a bitmask. When every optional value ends up at its default, the
 * factory returns a shared instance instead of allocating one.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.RippleKt;

public abstract class StrokeDefaults {
    public static final ProvidableCompositionLocal defaultSpec = RippleKt.getLocalRippleConfiguration();
    public static final ProvidableCompositionLocal defaultPool = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider2((byte) 9));
    /** The ripple configuration as a selectable surface reads it (ColorPickerContent). */
    public static final ProvidableCompositionLocal localKey = defaultSpec;
    /**
     * The two shared defaults differ only in the first flag: filled is true, outlined is false.
     */
    public static final ColorState filledStroke = new ColorState(true, Float.NaN, ColorValue.UNSPECIFIED, null, true);
    public static final ColorState outlinedStroke = new ColorState(false, Float.NaN, ColorValue.UNSPECIFIED, null, true);

    public static ColorState createStroke(boolean stroke, float width, long dashLength, Shape dashShape, int dashPath) {
        // Each mask bit swaps in a default: 1 makes the flag true, 2 makes the width NaN, 4 makes
        // the color UNSPECIFIED and 8 makes the shape null. Example: mask 14 keeps only the stroke
        // argument.
        boolean dashGap = (dashPath & 1) != 0 ? true : stroke;
        float dashOffset = (dashPath & 2) != 0 ? Float.NaN : width;
        long miter = (dashPath & 4) != 0 ? ColorValue.UNSPECIFIED : dashLength;
        Shape zeroOffset = (dashPath & 8) != 0 ? null : dashShape;
        // The shared instance is returned only when width, color and shape are all at their
        // defaults; the flag then chooses filled or outlined.
        if (FloatUtils.equal(dashOffset, Float.NaN) && ColorComparison.equal(miter, ColorValue.UNSPECIFIED) && zeroOffset == null) {
            return dashGap ? filledStroke : outlinedStroke;
        }
        return new ColorState(dashGap, dashOffset, miter, zeroOffset, true);
    }
}
