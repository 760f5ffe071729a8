/*
 * Exposes Compose's circle shape and rounded-corner shape builders as static members, handing the
 * sizes on to DpFactory.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** CircleShape and RoundedCornerShape's factories (DpFactory) under their shrunk names. */
public final class by7 {
    /**
     * Read once, when the class loads, and shared by every caller.
     */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private by7() {
    }

    public static RoundedCornerShape b(float size) {
        return DpFactory.rounded(size);
    }

    public static RoundedCornerShape c(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        // The four sizes are passed in their own order: top start, top end, bottom end, bottom
        // start.
        return DpFactory.roundedShape(topStart, topEnd, bottomEnd, bottomStart);
    }
}
