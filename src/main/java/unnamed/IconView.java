/*
 * Gives material3's Icon two names that forward through IconComposables.icon instead of
 * ComposeCallsKt directly, so both follow whatever that method does; nothing is stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3's Icon(imageVector, contentDescription, modifier, tint) under the names StatusPreviews and GroupComposableLambda call. */
public final class IconView {
    private IconView() {
    }

    /**
     * The arguments and the changed and defaults masks pass on in the same order, untouched.
     */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposables.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void render(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposables.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
