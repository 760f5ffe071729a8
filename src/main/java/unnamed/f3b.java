package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

/**
 * The outline of a bubble or a reaction pill under its shrunk name (ChatBubbleUiKt.PreviewBubble gives it whether the
 * bubble is the own one and the bubble colours' outline; MessageComposeUtils.resolveHighlightBackground is the reaction
 * pill's): a 1 dp border of [color] (packed ARGB) while [outlined], none otherwise. A disabled one fades to material3's
 * disabled-outline alpha (0.12); with no colour it is the outlined card's border. changed and defaults are the
 * composable call's masks.
 */
public final class f3b {
    private f3b() {
    }

    public static BorderStroke L(boolean outlined, Long color, boolean disabled, Composer composer, int changed, int defaults) {
        if (!outlined) {
            return null;
        }
        if (color == null) {
            return CardDefaults.INSTANCE.outlinedCardBorder(!disabled, composer, 0, 0);
        }
        long border = ColorKt.Color(color);
        return Borders.of(disabled ? dl1.b(border, 0.12F) : border, 1.0F);
    }
}
