/*
 * Holds the arguments of one SettingsScreensKt.SettingsHomeScreen call, so that when Compose
 * restarts that screen's scope, invoke composes the screen again with the same account manager,
 * callbacks and saved viewport. The composer comes from the caller, but the change flags come from
 * the stored value; invoke's own Integer is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SettingsScreensKt.SettingsHomeScreen's restart: composes it again with the same arguments. */
public final class SettingsHomeScreenUpdate implements Function2<Composer, Integer, Unit> {
    public final AccountManager accounts;
    public final Function0 onBack;
    public final ValueCallback onNavigate;
    public final ValueCallback onOpenUpdate;
    public final SettingsHomeViewport viewport;
    public final ValueCallback onViewportChange;
    /**
     * These are the caller's change flags as first passed. Invoke ors in 1 and then passes them
     * through updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int changed;

    public SettingsHomeScreenUpdate(AccountManager accounts, Function0 onBack, ValueCallback onNavigate, ValueCallback onOpenUpdate, SettingsHomeViewport viewport, ValueCallback onViewportChange, int changed) {
        this.accounts = accounts;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onOpenUpdate = onOpenUpdate;
        this.viewport = viewport;
        this.onViewportChange = onViewportChange;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        SettingsScreensKt.SettingsHomeScreen(this.accounts, this.onBack, this.onNavigate, this.onOpenUpdate, this.viewport, this.onViewportChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
