package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Foundation's empty Box under the name ColoredModifierLambda calls. */
public final class ContentBox {
    private ContentBox() {
    }

    /** Box(modifier); bit 1 of [defaults] leaves the modifier out (Modifier). */
    public static void render(Modifier modifier, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        BoxKt.Box(modifier, composer, changed & 14);
    }
}
