/*
 * Captures the arguments of one SettingsScreen call so that the runtime can run it again in place
 * when its scope is invalidated. These arguments are the account manager, the open section and the
 * home viewport with their change callbacks, and the back, link and update handlers. invoke
 * ignores the Integer it receives and reuses the stored changed flags, so the rerun sees the same
 * parameter state as the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SettingsScreensKt.SettingsScreen's restart: composes it again with the same arguments. */
public final class SettingsDetailScreenUpdate implements Function2<Composer, Integer, Unit> {
    public final AccountManager accounts;
    public final Function0 onBack;
    public final Function0 onOpenLink;
    public final ValueCallback onOpenUpdate;
    public final SettingsSectionId section;
    public final ValueCallback onSectionChange;
    public final SettingsHomeViewport viewport;
    public final ValueCallback onViewportChange;
    public final int changed;

    public SettingsDetailScreenUpdate(AccountManager accounts, Function0 onBack, Function0 onOpenLink, ValueCallback onOpenUpdate, SettingsSectionId section, ValueCallback onSectionChange, SettingsHomeViewport viewport, ValueCallback onViewportChange, int changed) {
        this.accounts = accounts;
        this.onBack = onBack;
        this.onOpenLink = onOpenLink;
        this.onOpenUpdate = onOpenUpdate;
        this.section = section;
        this.onSectionChange = onSectionChange;
        this.viewport = viewport;
        this.onViewportChange = onViewportChange;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 forces recomposition rather than a skip, and updateChangedFlags turns the
        // first call's per-parameter change bits into a form valid for a restarted call; the
        // composer is the one the runtime hands in.
        SettingsScreensKt.SettingsScreen(this.accounts, this.onBack, this.onOpenLink, this.onOpenUpdate, this.section, this.onSectionChange, this.viewport, this.onViewportChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
