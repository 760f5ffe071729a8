package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * material3's Switch(checked, onCheckedChange, modifier, enabled, colors) as SettingsScreensKt.SettingsSwitchRow calls it,
 * its callback held as the project's ValueCallback (handed the new checked value), through ay8.a.
 */
public final class SwitchControl {
    private SwitchControl() {
    }

    public static void render(boolean checked, ValueCallback onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed, int mask) {
        ay8.a(checked, value -> {
            onCheckedChange.accept(value);
            return Unit.INSTANCE;
        }, modifier, enabled, colors, composer, changed, mask);
    }
}
