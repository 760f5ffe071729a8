package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3's buttons as GroupImageSearchContent's action rows call them, in the forms R8 left: the
 * trailing parameters every call leaves at their defaults are dropped, and the masks keep the library's
 * own positions (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * interactionSource, content at 9). Which ButtonKt function each name is: filled Button, outlined
 * OutlinedButton, and coloredButton (the one handed its colours, the error-coloured remove button)
 * TextButton, reading chosen (NAMES.md, issue 7).
 */
public final class ChipActions {
    private ChipActions() {
    }

    /** material3's Button: the same nine positions as sma.a (the content padding dropped). */
    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        sma.a(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content, composer, changed, defaults);
    }

    /** material3's OutlinedButton: the content padding and interaction source dropped. */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content,
                composer, changed, defaults | 384);
    }

    /** material3's TextButton with its colours: the border, content padding and interaction source dropped. */
    public static void coloredButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content,
                composer, changed, defaults | 448);
    }
}
