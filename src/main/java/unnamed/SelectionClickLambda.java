/*
 * Turns one selection-bar action and its five callbacks into a click handler. invoke first asks
 * ChatMessageComposables.isActionEnabled whether the captured BatchSelectionAvailability permits
 * the action, then calls the matching callback. A disallowed action does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click on one of the selection bar's message actions (ChatMessageComposables.SelectionAction):
 * when the selection allows the action (isActionEnabled), the action's callback runs: reply, info,
 * copy, forward or save.
 */
public final class SelectionClickLambda implements Function0 {
    public final MessageAction action;
    public final BatchSelectionAvailability accessPolicy;
    public final Function0 onReply;
    public final Function0 onInfo;
    public final Function0 onCopy;
    public final Function0 onForward;
    public final Function0 onSave;

    public SelectionClickLambda(MessageAction action, BatchSelectionAvailability accessPolicy, Function0 onReply, Function0 onInfo,
            Function0 onCopy, Function0 onForward, Function0 onSave) {
        this.action = action;
        this.accessPolicy = accessPolicy;
        this.onReply = onReply;
        this.onInfo = onInfo;
        this.onCopy = onCopy;
        this.onForward = onForward;
        this.onSave = onSave;
    }

    @Override
    public Object invoke() {
        // If the policy does not allow Reply, for example, a click returns Unit without calling
        // onReply.
        if (ChatMessageComposables.isActionEnabled(this.action, this.accessPolicy)) {
            // Only Reply, Info, Copy, Forward and Save have cases here, so any other MessageAction
            // value runs no callback.
            switch (this.action) {
                case Reply:
                    this.onReply.invoke();
                    break;
                case Info:
                    this.onInfo.invoke();
                    break;
                case Copy:
                    this.onCopy.invoke();
                    break;
                case Forward:
                    this.onForward.invoke();
                    break;
                case Save:
                    this.onSave.invoke();
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
