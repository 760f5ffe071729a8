package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.textmenu.StateMachine;

/** The text field menu's secondary click (MediaMixUi.SelectableContent, kind 0): re-reads the clipboard before the menu opens; suspend, handed the click's Offset. */
public final class StateEffectLambda implements Function2 {
    public final StateMachine owner;
    public final Continuation completion;
    public final byte kind;

    public StateEffectLambda(StateMachine owner, Continuation completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset, Object continuation) {
        owner.updateClipboardEntry();
        return Unit.INSTANCE;
    }
}
