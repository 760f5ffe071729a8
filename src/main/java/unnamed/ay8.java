package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * material3's Switch under its shrunk name: a(checked, onCheckedChange, modifier,
 * enabled, colors) with no thumb content and no interaction source; the changed word and the mask keep
 * Switch's own parameter positions, so both are handed on.
 */
public final class ay8 {
    private ay8() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
                         Composer composer, int changed, int mask) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, mask);
    }
}
