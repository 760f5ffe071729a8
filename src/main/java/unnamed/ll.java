/*
 * One static bridge from a Compose Canvas to the Android platform canvas it wraps.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/** ui-graphics' Canvas.nativeCanvas under its shrunk name. */
public final class ll {
    private ll() {
    }

    /**
     * Drawing on the returned canvas draws into the same target as the Compose canvas.
     */
    public static android.graphics.Canvas b(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
