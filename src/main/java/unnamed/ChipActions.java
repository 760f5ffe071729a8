package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3's buttons under the names the image search sheet's action row calls (GroupImageSearchContent):
 * coloredButton is a TextButton in the given colours, outlinedButton an OutlinedButton, filledButton a Button.
 * Left-out parameters stay at their defaults; changed and defaults keep the buttons' own bit positions
 * (onClick 0, modifier 1, enabled 2, shape 3, colors 4, elevation 5, border 6, contentPadding 7,
 * interactionSource 8, content 9).
 */
public final class ChipActions {
    private ChipActions() {
    }

    public static void coloredButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ColorQuad colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors == null ? null : SwitchDefaults.buttonColors(colors),
                null, null, null, null, content, composer, changed, defaults | 0x1E0);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ColorQuad colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors == null ? null : SwitchDefaults.buttonColors(colors),
                null, null, null, null, content, composer, changed, defaults | 0x1E0);
    }

    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ColorQuad colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors == null ? null : SwitchDefaults.buttonColors(colors),
                null, null, null, null, content, composer, changed, defaults | 0x1E0);
    }
}
