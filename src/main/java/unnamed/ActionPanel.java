/*
 * A static forward with no state: show passes every argument, including the composer and the
 * changed and defaults bit masks, to IconButtons.showIconButton in the same order, so callers get
 * that function's behaviour unchanged.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's IconButton under the name ContentSlot 0 calls it by (the panel's close button); IconButtons.showIconButton's call. */
public final class ActionPanel {
    private ActionPanel() {
    }

    public static void show(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Shape shape, Function2 content, Composer composer, int changed, int defaults) {
        IconButtons.showIconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }
}
