/*
 * The editor's image stage runs Compose's Canvas and wraps each pass's DrawScope in an
 * EditorDrawScope before calling the caller's onDraw.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The photo editor's stage (ScaledBitmapContent): foundation's Canvas, its drawing handed an EditorDrawScope (RenderTask's). */
public final class AndroidEditImageStage_androidKt {
    private AndroidEditImageStage_androidKt() {
    }

    public static void ImageStage(int changed, Function1 onDraw, Composer composer, Modifier modifier) {
        // This lambda runs on every draw pass and wraps that pass's scope anew, while the changed
        // mask goes to Canvas unaltered.
        CanvasKt.Canvas(modifier, (DrawScope scope) -> {
            onDraw.invoke(new EditorDrawScope(scope));
            return Unit.INSTANCE;
        }, composer, changed);
    }
}
