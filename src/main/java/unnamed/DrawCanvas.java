package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** foundation's Canvas(modifier, onDraw), the changed mask first; the draw callback is handed the DrawScope. */
public final class DrawCanvas {
    private DrawCanvas() {
    }

    public static void canvas(int changed, ValueCallback onDraw, Composer composer, Modifier modifier) {
        CanvasKt.Canvas(modifier, scope -> {
            onDraw.accept(scope);
            return Unit.INSTANCE;
        }, composer, changed);
    }
}
