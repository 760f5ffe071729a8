package unnamed;

import androidx.compose.ui.graphics.TransformOriginKt;

/** TransformOrigin, packed, under the names that the screens call. */
public final class TransformOrigins {
    /** A graphics layer's default origin, its centre (TransformOrigin.Center), packed (ActionDispatcher2 22's style layer). */
    public static final long DEFAULT = of(0.5f, 0.5f);

    private TransformOrigins() {
    }

    public static long of(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    /** The hash seed ScaleSpec.hashCode reads beside the origin (TransformOrigin's companion, read and not used). */
    public static final int packedDefault = 0;

    /** Whether two packed origins are the same origin. */
    public static boolean equal(long first, long second) {
        return first == second;
    }

    /** A packed origin as text: its two pivot fractions (ScaleSpec.toString). */
    public static String describe(long packed) {
        return "TransformOrigin(" + Float.intBitsToFloat((int) (packed >> 32)) + ", "
                + Float.intBitsToFloat((int) packed) + ")";
    }
}
