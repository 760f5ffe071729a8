package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/** padding, typography and grouped string resources (issue 7's members; the others are other parts') (issue 7, NAMES.md). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return xp2.d0(modifier, horizontal, vertical);
    }

    public static TextStyle typographyFor(TypographyKeyTokens token, Composer composer) {
        return gj5.V(token, composer);
    }

    public static String groupString(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    public static String groupedStringResource(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }
}
