package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ToggleContent implements Function2 {
    public final boolean enabled;

    /** Set by the switch constructor: 3 is SettingsScreensKt.ToggleSettingItem's trailing switch. */
    public byte kind;
    public boolean checked;

    /**
     * ToggleSettingItem's trailing switch (kind 3): it shows checked while enabled; the row itself is toggleable,
     * so the switch takes no taps of its own.
     */
    public ToggleContent(boolean checked, boolean enabled, byte kind) {
        this.enabled = enabled;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int intValue = ((Integer) param2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ay8.a(this.checked, null, null, this.enabled, null, composer, 0, 108);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
