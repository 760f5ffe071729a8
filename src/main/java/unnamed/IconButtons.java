/*
 * Offers two static forwards to material3's IconButton: iconButton goes through UiKit.iconButton,
 * and showIconButton calls IconButtonKt.IconButton directly with an explicit shape. Neither keeps
 * state, and the Composer and the changed and defaults masks pass straight through, so the
 * callee's skipping and default handling follow the caller's flags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's IconButton under the name MessageContentRenderer and ClipboardPasteContent call (UiKit.iconButton's). */
public final class IconButtons {
    private IconButtons() {
    }

    /**
     * The argument order matches UiKit.iconButton's, with content as the slot drawn inside the
     * button.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        UiKit.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** material3's IconButton with its shape (ScreenContentLambda2's dialog buttons); defaults is its mask of defaulted parameters. */
    public static void showIconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Shape shape, Function2 content, Composer composer, int changed, int defaults) {
        // shape sits between interactionSource and content, the position this material3 overload
        // expects it in.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }
}
