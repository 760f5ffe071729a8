package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3's HorizontalDivider under R8's name with its thickness and colour at their defaults (R8 dropped the two
 * always-default values): MessageContent.MessageDetails sets its labelled rows off from the status line with it.
 */
public final class nmb {
    private nmb() {
    }

    /** [defaults] bit 1: the modifier at its default; thickness and colour (bits 2 and 4) always are. */
    public static void a(Modifier modifier, Composer composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, 0.0f, 0L, composer, changed, defaults | 6);
    }
}
