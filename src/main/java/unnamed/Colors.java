package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Vector's DefaultFillType under the name the icon builders give it (as VectorDefaults). */
public final class Colors {
    public static final int a = VectorKt.getDefaultFillType();
    public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();

    private Colors() {
    }
}
