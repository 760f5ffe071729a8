/*
 * Forwards an Icon call to ComposeCallsKt.icon under two names, passing every argument through
 * unchanged, so callers of either name get the same drawing; the class holds no state and has no
 * instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3's Icon(ImageVector) under the names the screens give it. */
public final class IconBox {
    private IconBox() {
    }

    /**
     * changed and defaults go on untouched, so the callee reads the caller's Compose flags exactly
     * as set.
     */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
