package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;

/**
 * The 1 dp outline of a card, a menu or a surface under the screens' names (CompositionDefaults.outlineBorder:
 * material3's CardDefaults.outlinedCardBorder; the int is the call's default mask); Borders.of, a border of a given
 * colour and width.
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

    /** A border of the colour (packed) at the width in dp (the reaction pill's: ChatEditPolicy.withAlpha's BorderStroke). */
    public static BorderStroke of(long color, float width) {
        return ChatEditPolicy.withAlpha(color, width);
    }
}
