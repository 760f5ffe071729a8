package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Vector's DefaultFillType, read where an icon's path is built, under its shrunk name (PathFillType.NonZero). */
public final class gu9 {
    public static final int a = VectorKt.getDefaultFillType();

    private gu9() {
    }
}
