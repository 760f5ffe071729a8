/*
 * Holds every argument of one ChatMessageComposables.SelectionAction call. When Compose restarts
 * that call's scope, invoke runs SelectionAction again with the same action, policy and five
 * callbacks. Only the composer is new at restart time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChatMessageComposables.SelectionAction's restart: composes it again with the same arguments. */
public final class SelectionActionRestart implements Function2<Composer, Integer, Unit> {
    public final MessageAction action;
    public final BatchSelectionAvailability accessPolicy;
    public final Function0 onReply;
    public final Function0 onInfo;
    public final Function0 onCopy;
    public final Function0 onForward;
    public final Function0 onSave;
    /**
     * These are the change flags the original call received, and they are replayed on every
     * restart.
     */
    public final int changed;

    public SelectionActionRestart(MessageAction action, BatchSelectionAvailability accessPolicy, Function0 onReply, Function0 onInfo, Function0 onCopy, Function0 onForward, Function0 onSave, int changed) {
        this.action = action;
        this.accessPolicy = accessPolicy;
        this.onReply = onReply;
        this.onInfo = onInfo;
        this.onCopy = onCopy;
        this.onForward = onForward;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The low bit of the stored flags is set so that Compose recomposes the action instead of
        // skipping it, and the result passes through updateChangedFlags. The invoke argument named
        // changed is not read.
        ChatMessageComposables.SelectionAction(this.action, this.accessPolicy, this.onReply, this.onInfo, this.onCopy, this.onForward, this.onSave, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
