/*
 * Restarts SettingsScreensKt.SettingsBackHandler for one settings section. It stores the section,
 * the back action and the section-change callback the handler was first given. Whenever Compose
 * invokes it with a composer, it hands them back, with the stored change flags or'd with 1 and
 * passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SettingsScreensKt.SettingsBackHandler's restart: composes it again with the same arguments. */
public final class SettingsPageNavigation implements Function2<Composer, Integer, Unit> {
    public final SettingsSectionId section;
    public final Function0 onBack;
    public final ValueCallback onSectionChange;
    public final int changed;

    public SettingsPageNavigation(SettingsSectionId section, Function0 onBack, ValueCallback onSectionChange, int changed) {
        this.section = section;
        this.onBack = onBack;
        this.onSectionChange = onSectionChange;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        SettingsScreensKt.SettingsBackHandler(this.section, this.onBack, this.onSectionChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
