package unnamed;

import androidx.compose.ui.graphics.Canvas;

/** ui-graphics' Canvas.nativeCanvas under the name ActionDispatcher2 kind 24 calls it (as the holder ll.b). */
public final class CanvasBridge {
    private CanvasBridge() {
    }

    public static android.graphics.Canvas nativeCanvas(Canvas canvas) {
        return ll.b(canvas);
    }
}
