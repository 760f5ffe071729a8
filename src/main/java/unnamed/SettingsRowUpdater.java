/*
 * Captures the arguments of one ToggleSettingItem call so that Compose, which invokes this object
 * with a composer whenever that call's scope must run again, can repeat the call unchanged apart
 * from its changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SettingsScreensKt.ToggleSettingItem's restart: composes it again with the same arguments. */
public final class SettingsRowUpdater implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final String stateDescription;
    public final Function0 onClick;
    /**
     * The original call's changed mask; defaults below is the mask of arguments that took their
     * default values, and it is passed back untouched.
     */
    public final int changed;
    public final int defaults;

    public SettingsRowUpdater(String title, String subtitle, boolean checked, boolean enabled, String stateDescription, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.stateDescription = stateDescription;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ORing in 1 sets Compose's force bit so the item recomposes instead of skipping; the
        // Integer that Compose hands in is not read.
        SettingsScreensKt.ToggleSettingItem(this.title, this.subtitle, this.checked, this.enabled, this.stateDescription, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
