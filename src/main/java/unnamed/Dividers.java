package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's HorizontalDivider and VerticalDivider under the names the screens give it (ComposeCallsKt). */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeCallsKt.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeCallsKt.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /** material3's VerticalDivider(modifier, thickness, color), no parameter at its default. */
    public static void vertical(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        ComposeCallsKt.verticalDivider(modifier, thickness, color, composer, changed, 0);
    }
}
