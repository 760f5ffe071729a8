package unnamed;

import androidx.compose.ui.graphics.TransformOriginKt;

/** TransformOrigin, packed, under the names that the screens call (issue 7, NAMES.md). */
public final class TransformOrigins {
    /** A graphics layer's default origin, its centre (TransformOrigin.Center), packed (ActionDispatcher2 22's style layer). */
    public static final long DEFAULT = of(0.5f, 0.5f);

    private TransformOrigins() {
    }

    public static long of(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }
}
