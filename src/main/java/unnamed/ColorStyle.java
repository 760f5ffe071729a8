package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Vector's DefaultFillType, read where an icon's path is built, under the names the screens give it (PathFillType.NonZero). */
public final class ColorStyle {
    public static final int DEFAULT = VectorKt.getDefaultFillType();
    public static final int DEFAULT_TINT = VectorKt.getDefaultFillType();
    public static final int a = VectorKt.getDefaultFillType();
    public static final int defaultColor = VectorKt.getDefaultFillType();
    public static final int defaultFill = VectorKt.getDefaultFillType();
    public static final int defaultFillType = VectorKt.getDefaultFillType();
    public static final int defaultStyle = VectorKt.getDefaultFillType();
    public static final int defaultValue = VectorKt.getDefaultFillType();

    private ColorStyle() {
    }
}
