/*
 * Two icon entry points hand their arguments on to ComposeCallsKt with the caller's composer: one
 * draws an ImageVector and the other a Painter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3's Icon(ImageVector) and Icon(Painter) under their shrunk names. */
public final class je4 {
    private je4() {
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * This form takes no defaults word and passes 0, so every argument is used as given.
     */
    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        ComposeCallsKt.iconPainter(painter, contentDescription, modifier, tint, composer, changed, 0);
    }
}
