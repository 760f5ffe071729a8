/*
 * Stateless static wrappers that each forward to one Compose foundation or material-icons
 * function; the composable ones must run during composition with the caller's current Composer.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The photo editor's layout pieces: material-icons' Filled.Check, foundation's horizontalScroll and
 * rememberScrollState, and the Spacer (Spacers).
 */
public final class LayoutKit {
    private LayoutKit() {
    }

    public static ImageVector checkIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    /** modifier.horizontalScroll(state, enabled, reverseScrolling = reverse). */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled, boolean reverse) {
        // The null fills flingBehavior, so the library uses its default fling, and reverse becomes
        // reverseScrolling.
        return ScrollKt.horizontalScroll(modifier, state, enabled, null, reverse);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // Starts at scroll offset 0; the last two arguments are Compose's changed and default-mask
        // words for this call.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
