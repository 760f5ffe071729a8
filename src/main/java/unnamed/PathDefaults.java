package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** ui-graphics' DefaultFillType (a vector path's fill rule, NonZero) under the names the icons give it. */
public final class PathDefaults {
    private PathDefaults() {
    }

    public static final int fillType = VectorKt.getDefaultFillType();
    public static final int FILL_TYPE = VectorKt.getDefaultFillType();
}
