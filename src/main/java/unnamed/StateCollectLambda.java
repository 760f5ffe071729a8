package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import unnamed.textmenu.StateMachine;

/** The text field menu's toolbar shown (MediaMixUi.SelectableContent, kind 2): the clipboard is re-read for Paste and the toolbar marked shown; suspend. */
public final class StateCollectLambda implements Function1 {
    public final StateMachine owner;
    public final Continuation completion;
    public final byte kind;

    public StateCollectLambda(StateMachine owner, Continuation completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        owner.updateClipboardEntry();
        owner.toolbarShown = true;
        return Unit.INSTANCE;
    }
}
