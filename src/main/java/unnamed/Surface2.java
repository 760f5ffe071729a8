/*
 * Hands the swatch grid's surface call to SurfaceBox2.surface with every argument unchanged.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** material3's Surface under the name the swatch grid gives it: SurfaceBox2's, handed on. */
public final class Surface2 {
    private Surface2() {
    }

    /**
     * changed and defaults are Compose's change and default-parameter masks. They pass through as
     * built, so they must match SurfaceBox2.surface's parameter order.
     */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        SurfaceBox2.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
