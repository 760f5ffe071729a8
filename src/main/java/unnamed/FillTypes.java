package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Vector's DefaultFillType (PathFillType.NonZero) as the icon builders of SettingsScreenLambda and StatusPreviews read it, as ColorStyle (issue 7, NAMES.md). */
public final class FillTypes {
    public static final int DEFAULT = VectorKt.getDefaultFillType();

    private FillTypes() {
    }
}
