package unnamed;

import androidx.compose.ui.graphics.Canvas;

/** ui-graphics' Canvas.nativeCanvas under the name RenderTask's editor stage calls it by; hands on to {@link ll#b}. */
public final class CanvasFactory {
    private CanvasFactory() {
    }

    public static android.graphics.Canvas fromNative(Canvas canvas) {
        return ll.b(canvas);
    }
}
