package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The group recovery section's buttons (GroupRecoveryContent 1), material3's buttons as it calls them:
 * each rejoin invitation as an outlined button that opens it, and the failed check's retry as a text
 * button. The content padding and interaction source take their defaults; the masks keep the library
 * functions' parameter positions.
 */
public final class CardHelper {
    private CardHelper() {
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content) with its default mask. */
    public static void showCard(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content,
                composer, changed, defaults | 384);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content), the border left at its default. */
    public static void showCardWithTrigger(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content,
                composer, changed, defaults | 448);
    }
}
