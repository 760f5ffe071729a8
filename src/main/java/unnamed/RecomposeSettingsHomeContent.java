/*
 * Stores the twelve arguments of one SettingsScreensKt.SettingsHomeContent call so the composer
 * can call it again unchanged when its scope recomposes. These are the home data, account header,
 * update state, staging flag, viewport and the callbacks for back, account screens, navigation,
 * update checks and viewport changes. The constructor only assigns fields. Invoke reads them back
 * in declaration order and adds the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SettingsScreensKt.SettingsHomeContent's restart: composes it again with the same arguments. */
public final class RecomposeSettingsHomeContent implements Function2<Composer, Integer, Unit> {
    public final SettingsHomeData data;
    public final AccountHeaderData accountHeader;
    public final AppUpdateState updateState;
    public final boolean stagingBuild;
    public final Function0 onBack;
    public final Function0 onOpenAccountSettings;
    public final Function0 onOpenAccountDetails;
    public final ValueCallback onNavigate;
    public final Function0 onCheckUpdates;
    public final Function0 onOpenUpdate;
    public final SettingsHomeViewport viewport;
    public final ValueCallback onViewportChange;
    /**
     * Two flag words are kept, changed and changed1, and invoke hands both back through
     * updateChangedFlags as the last two arguments.
     */
    public final int changed;
    public final int changed1;

    public RecomposeSettingsHomeContent(SettingsHomeData data, AccountHeaderData accountHeader, AppUpdateState updateState, boolean stagingBuild, Function0 onBack, Function0 onOpenAccountSettings, Function0 onOpenAccountDetails, ValueCallback onNavigate, Function0 onCheckUpdates, Function0 onOpenUpdate, SettingsHomeViewport viewport, ValueCallback onViewportChange, int changed, int changed1) {
        this.data = data;
        this.accountHeader = accountHeader;
        this.updateState = updateState;
        this.stagingBuild = stagingBuild;
        this.onBack = onBack;
        this.onOpenAccountSettings = onOpenAccountSettings;
        this.onOpenAccountDetails = onOpenAccountDetails;
        this.onNavigate = onNavigate;
        this.onCheckUpdates = onCheckUpdates;
        this.onOpenUpdate = onOpenUpdate;
        this.viewport = viewport;
        this.onViewportChange = onViewportChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Only the first word gets its lowest bit set before updateChangedFlags; changed1 goes
        // through as stored. The Integer argument of invoke is never read, so every rerun starts
        // from the flags captured at construction.
        SettingsScreensKt.SettingsHomeContent(this.data, this.accountHeader, this.updateState, this.stagingBuild, this.onBack, this.onOpenAccountSettings, this.onOpenAccountDetails, this.onNavigate, this.onCheckUpdates, this.onOpenUpdate, this.viewport, this.onViewportChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
