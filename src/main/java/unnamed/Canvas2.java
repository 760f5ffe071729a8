/*
 * Drawing surface used by the painters: clipping, arcs, circles, images, lines, paths and
 * rectangles, plus a save, restore and transform stack that shapes how later draws land. Each draw
 * call takes a PaintSpec for its style. The static drawRectangle helper turns a Compose Rect into
 * a clipRect call on its four edges. A caller that clips or transforms temporarily pairs save with
 * restore, as drawPainter does, so later drawing is not affected.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;

public interface Canvas2 {
    void clipPath(Path pathHolder);

    void clipRect(float f, float f2, float f3, float f4, int i);

    void drawArc(float f, float f2, float f3, float f4, float f5, float f6, PaintSpec paintSpec);

    void drawArcFromBounds(float f, float f2, float f3, float f4, float f5, float f6, PaintSpec paintSpec);

    void drawCircle(float f, long j, PaintSpec paintSpec);

    void drawImage(ImageBitmap bitmapResult, long j, long j2, long j3, PaintSpec paintSpec);

    void drawImageAt(ImageBitmap bitmapResult, long j, PaintSpec paintSpec);

    void drawLine(long j, long j2, PaintSpec paintSpec);

    void drawPath(Path pathHolder, PaintSpec paintSpec);

    void drawRect(float f, float f2, float f3, float f4, PaintSpec paintSpec);

    void drawRectWithPaint(Rect bounds, PaintSpec paintSpec);

    void flush();

    void reset();

    void restore();

    void rotate(float f);

    void save();

    void scale(float f, float f2);

    void transformMatrix(float[] fArr);

    void translate(float f, float f2);

    /**
     * Clips to the rectangle's left, top, right and bottom edges with mode 1; the getClass call
     * throws a NullPointerException if no canvas is given.
     */
    static void drawRectangle(Canvas2 canvas2, Rect bounds) {
        canvas2.getClass();
        canvas2.clipRect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), 1);
    }
}
