/*
 * Holds one MuteSwitchRow call's arguments so Compose can run that call again when its scope is
 * invalidated. invoke ignores the changed value the runtime passes and reuses the stored flags, so
 * the row recomposes from its captured state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** NotificationSettingsKt.MuteSwitchRow's restart: composes it again with the same arguments. */
public final class MuteSwitchRowRestart implements Function2<Composer, Integer, Unit> {
    public final boolean checked;
    public final String subtitle;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    /**
     * The caller's changed bitmask, captured when the row was first composed.
     */
    public final int changed;

    public MuteSwitchRowRestart(boolean checked, String subtitle, boolean enabled, Function1 onCheckedChange, int changed) {
        this.checked = checked;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the flags for the
        // restart. MuteSwitchRow takes its parameters in a different order from this
        // constructor's.
        NotificationSettingsKt.MuteSwitchRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.onCheckedChange, composer, this.subtitle, this.checked, this.enabled);
        return Unit.INSTANCE;
    }
}
