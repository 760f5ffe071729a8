package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Vector's DefaultFillType, read where an icon's path is built, under the names the screens give it (PathFillType.NonZero). */
public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();
    public static final int FILL_TYPE = VectorKt.getDefaultFillType();
    public static final int defaultFillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
