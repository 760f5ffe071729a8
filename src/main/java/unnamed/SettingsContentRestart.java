/*
 * Holds the arguments of one NotificationSettingsContent call so that the Compose runtime can call
 * it again when its scope is invalidated. invoke passes every stored field back unchanged, along
 * with the composer it is given. The Integer that invoke receives is not read; the stored changed
 * value is used instead, so a restart sees the same parameter state as the call that registered
 * it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * NotificationSettingsKt.NotificationSettingsContent's restart: composes it again with the same
 * arguments. Kind 0 is registered on the loading path, kind 1 on the channel section's; both
 * recompose the whole content.
 */
public final class SettingsContentRestart implements Function2<Composer, Integer, Unit> {
    public final AccountManager accountManager;
    public final String conversationKey;
    public final String title;
    public final String subtitle;
    public final boolean isDirect;
    public final ConversationFilter vibrationFilter;
    public final int changed;
    public final byte kind;

    public SettingsContentRestart(AccountManager accountManager, String conversationKey, String title, String subtitle,
            boolean isDirect, ConversationFilter vibrationFilter, int changed, byte kind) {
        this.accountManager = accountManager;
        this.conversationKey = conversationKey;
        this.title = title;
        this.subtitle = subtitle;
        this.isDirect = isDirect;
        this.vibrationFilter = vibrationFilter;
        this.changed = changed;
        // kind only tells the two registering paths apart; invoke never branches on it.
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Or-ing in 1 sets the force bit, so the content recomposes instead of skipping, and
        // updateChangedFlags recasts the first call's per-parameter change bits so they are valid
        // for this restart.
        NotificationSettingsKt.NotificationSettingsContent(this.accountManager, this.conversationKey, this.title, this.subtitle,
                this.isDirect, this.vibrationFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
