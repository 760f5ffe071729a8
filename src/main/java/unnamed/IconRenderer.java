/*
 * Gives one Icon call two names: icon forwards to ComposeCallsKt.icon and draw forwards to icon,
 * so both compose the same vector with identical arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3's Icon under the photo editor's name (ComposeCallsKt.icon). */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The same Icon under the reply composer's name. */
    public static void draw(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Going through icon instead of calling ComposeCallsKt directly means any change to icon
        // applies to draw too.
        icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
