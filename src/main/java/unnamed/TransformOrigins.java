package unnamed;

import androidx.compose.ui.graphics.TransformOriginKt;

/** TransformOrigin, packed, under the names that the screens call (issue 7, NAMES.md). */
public final class TransformOrigins {
    private TransformOrigins() {
    }

    public static long of(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }
}
