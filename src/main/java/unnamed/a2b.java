/*
 * Paints a laid-out text onto a canvas by handing both directly to ui-text's TextPainter
 * singleton, adding nothing.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextPainter;

/** ui-text's TextPainter.paint under its shrunk name. */
public final class a2b {
    private a2b() {
    }

    public static void c(Canvas canvas, TextLayoutResult layout) {
        TextPainter.INSTANCE.paint(canvas, layout);
    }
}
