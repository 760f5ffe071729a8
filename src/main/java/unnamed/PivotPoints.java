package unnamed;

import androidx.compose.ui.graphics.TransformOriginKt;

/** TransformOrigin's Center, packed, under the name that the screens read. */
public final class PivotPoints {
    public static final long center = TransformOriginKt.TransformOrigin(0.5f, 0.5f);

    private PivotPoints() {
    }
}
