/*
 * Captures every argument of one ShowMessageActionsMenu call so that Compose can run that call
 * again when its recompose scope is invalidated. The constructor copies the arguments into public
 * final fields in parameter order. invoke is called by the runtime with the current Composer. It
 * passes the fields back positionally, followed by that Composer and the adjusted changed flags.
 * The stored kind is never read by invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ForwardUiKt.ShowMessageActionsMenu: recomposing the scope calls the menu again
 * with the same 34 arguments and the caller's changed flags with the force bit set. Kind 0 is the one
 * set while the menu is hidden, kind 1 the one set after it was drawn; both re-run the same call.
 */
public final class ActionsMenuRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The fields from here through onDelete match ShowMessageActionsMenu's parameters one for one
     * and in the same order. Adding, removing or reordering a menu parameter means changing this
     * list, the constructor and the invoke call together. Otherwise values land in the wrong slot,
     * and for neighbouring booleans such as canCopy and canSpeak that still compiles without
     * error.
     */
    public final boolean visible;
    public final ActionsState anchorState;
    public final Float anchorOffset;
    public final boolean preferAbove;
    public final boolean canReply;
    public final boolean showReactionBar;
    public final boolean canDelete;
    public final boolean canEdit;
    public final boolean canForward;
    public final ForwardBlockReason forwardBlockReason;
    public final boolean canSelect;
    public final boolean canCopy;
    public final boolean canSpeak;
    public final boolean hasCode;
    public final boolean canSelectText;
    public final boolean canShare;
    public final boolean canSave;
    public final boolean canShowInfo;
    public final List quickReactions;
    public final Callback onDismiss;
    public final ValueCallback onReaction;
    public final Callback onMoreReactions;
    public final Callback onReply;
    public final Callback onEdit;
    public final Callback onSelect;
    public final Callback onSelectText;
    public final Callback onCopy;
    public final Callback onSpeak;
    public final Callback onSpeakCode;
    public final Callback onForward;
    public final Callback onShare;
    public final Callback onSave;
    public final Callback onInfo;
    public final Callback onDelete;
    /**
     * The changed mask that the original call received. invoke replays it instead of the value the
     * runtime passes in.
     */
    public final int changedFlags;
    /**
     * Set by the constructor but not read by invoke.
     */
    public final byte kind;

    public ActionsMenuRestartLambda(boolean visible, ActionsState anchorState, Float anchorOffset,
            boolean preferAbove, boolean canReply, boolean showReactionBar, boolean canDelete,
            boolean canEdit, boolean canForward, ForwardBlockReason forwardBlockReason, boolean canSelect,
            boolean canCopy, boolean canSpeak, boolean hasCode, boolean canSelectText, boolean canShare,
            boolean canSave, boolean canShowInfo, List quickReactions, Callback onDismiss,
            ValueCallback onReaction, Callback onMoreReactions, Callback onReply, Callback onEdit,
            Callback onSelect, Callback onSelectText, Callback onCopy, Callback onSpeak,
            Callback onSpeakCode, Callback onForward, Callback onShare, Callback onSave, Callback onInfo,
            Callback onDelete, int changedFlags, byte kind) {
        this.visible = visible;
        this.anchorState = anchorState;
        this.anchorOffset = anchorOffset;
        this.preferAbove = preferAbove;
        this.canReply = canReply;
        this.showReactionBar = showReactionBar;
        this.canDelete = canDelete;
        this.canEdit = canEdit;
        this.canForward = canForward;
        this.forwardBlockReason = forwardBlockReason;
        this.canSelect = canSelect;
        this.canCopy = canCopy;
        this.canSpeak = canSpeak;
        this.hasCode = hasCode;
        this.canSelectText = canSelectText;
        this.canShare = canShare;
        this.canSave = canSave;
        this.canShowInfo = canShowInfo;
        this.quickReactions = quickReactions;
        this.onDismiss = onDismiss;
        this.onReaction = onReaction;
        this.onMoreReactions = onMoreReactions;
        this.onReply = onReply;
        this.onEdit = onEdit;
        this.onSelect = onSelect;
        this.onSelectText = onSelectText;
        this.onCopy = onCopy;
        this.onSpeak = onSpeak;
        this.onSpeakCode = onSpeakCode;
        this.onForward = onForward;
        this.onShare = onShare;
        this.onSave = onSave;
        this.onInfo = onInfo;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    /**
     * The runtime's Integer argument is ignored; the flags come from changedFlags. The Composer is
     * the one the restart runs in, not one captured when this lambda was built.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ORing 1 into changedFlags sets bit 0, Compose's force flag, so the body runs again even
        // when every argument compares equal. For example, captured flags 6 become 7 before
        // updateChangedFlags adjusts them.
        ForwardUiKt.ShowMessageActionsMenu(this.visible, this.anchorState, this.anchorOffset,
                this.preferAbove, this.canReply, this.showReactionBar, this.canDelete, this.canEdit,
                this.canForward, this.forwardBlockReason, this.canSelect, this.canCopy, this.canSpeak,
                this.hasCode, this.canSelectText, this.canShare, this.canSave, this.canShowInfo,
                this.quickReactions, this.onDismiss, this.onReaction, this.onMoreReactions, this.onReply,
                this.onEdit, this.onSelect, this.onSelectText, this.onCopy, this.onSpeak, this.onSpeakCode,
                this.onForward, this.onShare, this.onSave, this.onInfo, this.onDelete, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
