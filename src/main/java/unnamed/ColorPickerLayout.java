package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The colour picker under the name the bubble colour sheet calls (ChatBubbleUiKt's custom colour):
 * ColorPickerComponents.colorPicker, the hue/saturation/brightness picker that starts at initial, keeps
 * to greys when grayOnly, takes a colour only when accepts says so and hands it to onConfirm.
 */
public final class ColorPickerLayout {
    private ColorPickerLayout() {
    }

    public static void ColorPicker(long initial, Function1 onConfirm, Modifier modifier, boolean grayOnly, Function1 accepts,
            Composer composer, int changed) {
        ColorPickerComponents.colorPicker(initial, onConfirm, modifier != null ? modifier : Modifier.Companion, grayOnly, accepts,
                composer, changed);
    }
}
