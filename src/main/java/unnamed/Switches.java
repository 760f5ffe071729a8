package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * material3's Switch under the name ChipRowLambda's performance-log row calls it:
 * switchControl(checked, onCheckedChange, modifier, enabled, colors) with Switch's changed word and
 * mask, handed on through ay8.a (no thumb content, no interaction source).
 */
public final class Switches {
    private Switches() {
    }

    public static void switchControl(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int mask) {
        ay8.a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, mask);
    }
}
