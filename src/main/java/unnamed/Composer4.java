/*
 * Hands every argument, the composer's change and default flags included, straight on to
 * IconButtons.iconButton with nothing added or checked, so the behaviour lies wholly there.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's IconButton under the name the licence screens' navigation icon calls (LicenseNavIconContent): IconButtons.iconButton. */
public final class Composer4 {
    /**
     * Private, since the class only forwards through its static method.
     */
    private Composer4() {
    }

    /**
     * The changed and defaults ints go on unaltered.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
