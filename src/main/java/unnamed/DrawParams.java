package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * What a BitmapDrawScope draws with (ComposeUtils3.createPreviewBitmap points it at its cache and back): the density,
 * the layout direction, the canvas and the size (a packed Size).
 */
public final class DrawParams {
    public Density density = DensityKt.Density(1.0f, 1.0f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Canvas2 canvas;
    public long size;
}
