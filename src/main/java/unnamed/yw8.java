/*
 * Hands Surface's arguments, in the same order, to ComposeCallsKt.surface and adds nothing of its
 * own.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** material3's Surface under its shrunk name. */
public final class yw8 {
    private yw8() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        // Both changed (the per-argument change bits) and defaults (the mask of defaulted
        // parameters) go on unchanged, so callers must build them for this argument order.
        ComposeCallsKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
