package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import unnamed.textmenu.StateMachine;

/** The text field menu's toolbar hidden (MediaMixUi.SelectableContent, kind 0): the toolbar is marked hidden; suspend. */
public final class StateUpdateLambda implements Function1 {
    public final StateMachine owner;
    public final Continuation completion;
    public final byte kind;

    public StateUpdateLambda(StateMachine owner, Continuation completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        owner.toolbarShown = false;
        return Unit.INSTANCE;
    }
}
