/*
 * Replays one ShowActionIcon call when Compose restarts its scope, using the action and flags
 * stored at construction; the changed value that invoke receives is ignored.
 */
package unnamed;

import unnamed.MessageMenuActions.MessageAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ForwardUiKt.ShowActionIcon's restart: composes it again with the same arguments. */
public final class ShowActionIconLambda implements Function2<Composer, Integer, Unit> {
    public final MessageAction messageAction;
    public final int changedFlags;

    public ShowActionIconLambda(MessageAction messageAction, int changedFlags) {
        this.messageAction = messageAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 1 marks the rerun as forced so it does not skip; updateChangedFlags then
        // adapts the stored flags for the restart.
        ForwardUiKt.ShowActionIcon(this.messageAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
