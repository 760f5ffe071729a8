package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

/** material3's colour lookups under their shrunk names (ShareScreenUi.Badge's defaults); colours are packed longs, as dl1 has them. */
public final class nl1 {
    private nl1() {
    }

    /** The theme's colour for a colour role (ColorSchemeKeyTokens.value). */
    public static long e(ColorSchemeKeyTokens token, Composer composer) {
        return ColorSchemeKt.getValue(token, composer, 0);
    }

    /**
     * contentColorFor(color): the theme's content colour for a background colour of its own, else the
     * current content colour.
     */
    public static long b(long color, Composer composer) {
        long content = dl1.contentColorIn(MaterialTheme.INSTANCE.getColorScheme(composer, 6), color);
        return content != dl1.g ? content : dl1.a((Color) composer.consume(ContentColorKt.getLocalContentColor()));
    }
}
