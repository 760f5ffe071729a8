package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;

/**
 * The 1 dp outline of a card, a menu or a surface under the screens' names (CompositionDefaults.outlineBorder:
 * material3's CardDefaults.outlinedCardBorder; the int is the call's default mask). Borders.of is another name.
 */
public final class Borders {
    private Borders() {
    }

    public static BorderStroke rememberBorder(int defaults, Composer composer) {
        return CompositionDefaults.outlineBorder(defaults, composer);
    }

    public static BorderStroke outline(int defaults, Composer composer) {
        return CompositionDefaults.outlineBorder(defaults, composer);
    }

    public static BorderStroke outlineBorder(int defaults, Composer composer) {
        return CompositionDefaults.outlineBorder(defaults, composer);
    }
}
