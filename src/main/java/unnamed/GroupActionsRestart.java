/*
 * Lets compose run ChatComposablesKt.GroupActions again when its scope is invalidated. An instance
 * holds the arguments and change mask of one call, and invoke replays them with a fresh composer
 * in GroupActions' own order, so the fields and the call must change whenever that signature does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChatComposablesKt.GroupActions' restart (kind 0 from its early exit, 1 from its end): composes it again with the same arguments. */
public final class GroupActionsRestart implements Function2<Composer, Integer, Unit> {
    public final String query;
    public final String actionLabel;
    public final boolean actionEnabled;
    public final Function0 onNewGroup;
    public final Function0 onScanQrCode;
    public final Function0 onAction;
    public final Function0 onInviteFriends;
    /**
     * The change mask of the composition that made this restart; the Integer that invoke receives
     * is not used in its place.
     */
    public final int changed;
    public final byte kind;

    public GroupActionsRestart(String query, String actionLabel, boolean actionEnabled, Function0 onNewGroup, Function0 onScanQrCode,
            Function0 onAction, Function0 onInviteFriends, int changed, byte kind) {
        this.query = query;
        this.actionLabel = actionLabel;
        this.actionEnabled = actionEnabled;
        this.onNewGroup = onNewGroup;
        this.onScanQrCode = onScanQrCode;
        this.onAction = onAction;
        this.onInviteFriends = onInviteFriends;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 1 on the stored mask, through updateChangedFlags, has GroupActions run its
        // body instead of skipping it as unchanged.
        ChatComposablesKt.GroupActions(this.query, this.actionLabel, this.actionEnabled, this.onNewGroup, this.onScanQrCode,
                this.onAction, this.onInviteFriends, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
