package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * material3's ListItem as the screens call it: headline, modifier, supporting,
 * leading and trailing content, colors; the mask keeps ListItem's own parameter positions (bit 1 the
 * default modifier; the overline and the elevations are always at their defaults, and a content left
 * at its default is passed as null). The changed word is ListItem's, so it is not handed on.
 */
public final class ListItemComposable {
    private ListItemComposable() {
    }

    public static void render(Function2 headline, Modifier modifier, Function2 supporting, Function2 leading,
                              Function2 trailing, ListItemColors colors, Composer composer, int changed, int mask) {
        ListItemCallsKt.listItem(headline, (mask & 2) != 0 ? Modifier.Companion : modifier, supporting, leading,
                trailing, colors, composer, 0);
    }

    public static void Item(Function2 headline, Modifier modifier, Function2 supporting, Function2 leading,
                            Function2 trailing, ListItemColors colors, Composer composer, int changed, int mask) {
        render(headline, modifier, supporting, leading, trailing, colors, composer, changed, mask);
    }

    /** ListItem's private slot decoration (ProvideTextStyleFromToken): colour (packed), token, content. */
    public static void slot(long color, TypographyKeyTokens token, Function2 content, Composer composer, int changed) {
        ListItemCallsKt.provideTextStyleFromToken(color, token, content, composer, changed);
    }

    public static void render(long color, TypographyKeyTokens token, Function2 content, Composer composer, int changed) {
        slot(color, token, content, composer, changed);
    }
}
