package unnamed;

import android.graphics.Canvas;

/**
 * A draw scope over the canvas it is handed, as ViewAndErrorMapper 21 lets it go once the drawing is done: release()
 * drops the canvas, so that the scope holds on to no canvas after. (OverscrollEffectNode and CachedPainter draw in
 * compose's CanvasDrawScope, which they import.)
 */
public final class CanvasDrawScope {
    public Canvas canvas;

    public CanvasDrawScope(Canvas canvas) {
        this.canvas = canvas;
    }

    public void release() {
        this.canvas = null;
    }
}
