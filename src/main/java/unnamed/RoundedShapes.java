package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** RoundedCornerShape(dp) under the names the screens give it (DpFactory). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedCornerShape of(float size) {
        return DpFactory.rounded(size);
    }

    public static RoundedCornerShape rounded(float size) {
        return DpFactory.rounded(size);
    }
}
