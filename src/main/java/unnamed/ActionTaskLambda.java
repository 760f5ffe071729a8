package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button of the attachment pane (ComposerReplyContent's AttachmentPanel, kinds 0 to 5: its retry, attach, emoji,
 * send, submit and remove-attachment actions): the pane closes (its visibility holder off), then the pane action
 * runs. The kind only tells the merged lambdas apart; each does the same. Reading chosen: the pane closes first.
 */
public final class ActionTaskLambda implements Function0 {
    public final BooleanStateHolder pane;
    public final Function0 action;
    public final byte kind;

    public ActionTaskLambda(BooleanStateHolder pane, Function0 action, byte kind) {
        this.pane = pane;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        pane.setEnabled(false);
        action.invoke();
        return Unit.INSTANCE;
    }
}
