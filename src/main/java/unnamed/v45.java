package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * material3's ListItem under its shrunk name, without the overline and the two elevations (always
 * defaulted: the callers' default masks, 388 and 452, are the library's over all nine parameters).
 */
public final class v45 {
    private v45() {
    }

    public static void a(Function2 headlineContent, Modifier modifier, Function2 supportingContent, Function2 leadingContent,
            Function2 trailingContent, ListItemColors colors, Composer composer, int changed, int defaults) {
        ListItems.show(headlineContent, modifier, null, supportingContent, leadingContent, trailingContent, colors, 0f, 0f,
                composer, changed, defaults);
    }
}
