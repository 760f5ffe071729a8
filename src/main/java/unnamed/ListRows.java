package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's IconButton under the name NotificationSettings' category row calls it (its content is the
 * "open notification category settings" icon): clickableItem(onClick, modifier, enabled, colors,
 * interactionSource, content), handed on as IconButtons does (UiKit.iconButton).
 */
public final class ListRows {
    private ListRows() {
    }

    public static void clickableItem(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        UiKit.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
