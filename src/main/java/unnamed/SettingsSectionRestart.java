/*
 * Keeps every argument of one NotificationSettingsSection call, from the account manager and
 * conversation key through the four callbacks, so the composable can be run again when its scope
 * is invalidated. Compose calls invoke with the current composer, and the stored values go back in
 * the same order. A change to the section's parameter list must therefore be mirrored in the
 * constructor, the fields and the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** NotificationSettingsKt.NotificationSettingsSection's restart: composes it again with the same arguments. */
public final class SettingsSectionRestart implements Function2<Composer, Integer, Unit> {
    public final AccountManager accountManager;
    public final String conversationKey;
    public final String title;
    public final String subtitle;
    public final boolean isDirect;
    public final boolean notificationsEnabled;
    public final boolean showMuted;
    /**
     * Boxed, so it may be null; it is passed back as held, without unboxing.
     */
    public final Long mutedUntil;
    public final NotificationLevel level;
    public final ConversationFilter vibrationFilter;
    public final Function0 onClick;
    public final Function1 onNotifyLevelChange;
    public final Function0 onNotifyLevelClick;
    public final Function0 onSetVibration;
    /**
     * The original call's changed mask; this section takes no defaults mask, so this is the only
     * mask replayed.
     */
    public final int changed;

    public SettingsSectionRestart(AccountManager accountManager, String conversationKey, String title, String subtitle, boolean isDirect, boolean notificationsEnabled, boolean showMuted, Long mutedUntil, NotificationLevel level, ConversationFilter vibrationFilter, Function0 onClick, Function1 onNotifyLevelChange, Function0 onNotifyLevelClick, Function0 onSetVibration, int changed) {
        this.accountManager = accountManager;
        this.conversationKey = conversationKey;
        this.title = title;
        this.subtitle = subtitle;
        this.isDirect = isDirect;
        this.notificationsEnabled = notificationsEnabled;
        this.showMuted = showMuted;
        this.mutedUntil = mutedUntil;
        this.level = level;
        this.vibrationFilter = vibrationFilter;
        this.onClick = onClick;
        this.onNotifyLevelChange = onNotifyLevelChange;
        this.onNotifyLevelClick = onNotifyLevelClick;
        this.onSetVibration = onSetVibration;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The mask gets the force bit (1) before updateChangedFlags adjusts it for a call made
        // from the restart; the Integer argument of invoke is ignored.
        NotificationSettingsKt.NotificationSettingsSection(this.accountManager, this.conversationKey, this.title, this.subtitle, this.isDirect, this.notificationsEnabled, this.showMuted, this.mutedUntil, this.level, this.vibrationFilter, this.onClick, this.onNotifyLevelChange, this.onNotifyLevelClick, this.onSetVibration, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
