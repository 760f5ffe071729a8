package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * material3's Switch under the name NotificationSettings' per-chat control calls it:
 * toggle(checked, onCheckedChange, modifier, enabled, colors) with Switch's changed word (enabled at
 * slot 4) and mask (104: thumb content, colors, interaction source defaulted), handed on through ay8.a.
 */
public final class Toggles {
    private Toggles() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int mask) {
        ay8.a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, mask);
    }
}
