package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class StrokeDefaults {
    public static final ProvidableCompositionLocal defaultSpec = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ProfileViewModel$deleteConversation$1((byte)10));
    public static final ObjectPool defaultPool = new ObjectPool(new PoolKey((byte)16));
    public static final ColorState filledStroke = new ColorState(true, Float.NaN, ColorValue.UNSPECIFIED, null, true);
    public static final ColorState outlinedStroke = new ColorState(false, Float.NaN, ColorValue.UNSPECIFIED, null, true);

    /**
     * Each set bit of dashPath replaces one argument with its default: 1 makes stroke true, 2
     * makes width NaN, 4 makes the color unspecified, 8 makes the shape null.
     */
    public static ColorState createStroke(boolean stroke, float width, long dashLength, Shape dashShape, int dashPath) {
        boolean dashGap = (dashPath & 1) != 0 ? true : stroke;
        float dashOffset = (dashPath & 2) != 0 ? Float.NaN : width;
        long miter = (dashPath & 4) != 0 ? ColorValue.UNSPECIFIED : dashLength;
        Shape zeroOffset = (dashPath & 8) != 0 ? null : dashShape;
        // Default width, color and shape return a shared instance. For example, dashPath 15 always
        // yields filledStroke.
        if (FloatUtils.equal(dashOffset, Float.NaN) && ColorComparison.equal(miter, ColorValue.UNSPECIFIED) && zeroOffset == null) {
            return dashGap ? filledStroke : outlinedStroke;
        }
        return new ColorState(dashGap, dashOffset, miter, zeroOffset, true);
    }
}
