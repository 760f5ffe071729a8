/*
 * Single-argument suspend lambda that refreshes a chat's flag toggle in UI state. invoke builds a
 * fresh copy through create, bound to the given continuation, and runs its body at once, always
 * returning Unit. The body first rethrows a failed incoming result. It then clears the chatLoading
 * state and writes ChatController.isFlagSet, called with the captured int and chat id, into the
 * checked state. The body has no suspension point, so a single run completes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class SetFlagCoroutine extends SuspendLambdaBase implements kotlin.jvm.functions.Function1 {
    public final MutableState $chatLoading;
    public final MutableState $checked;
    public final String $chatJid;
    public final int $extraPadding;
    public final ChatController this$0;

    public SetFlagCoroutine(ChatController chatController, String str, int i, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(1, continuation);
        this.this$0 = chatController;
        this.$chatJid = str;
        this.$extraPadding = i;
        this.$chatLoading = mutableState;
        this.$checked = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        SetFlagCoroutine create = (SetFlagCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SetFlagCoroutine(this.this$0, this.$chatJid, this.$extraPadding, this.$chatLoading, this.$checked, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatSupport.rethrowIfFailed(obj);
        this.$chatLoading.setValue(Boolean.FALSE);
        FileAttachmentCardKt.setStateValue(this.$checked, this.this$0.isFlagSet(this.$extraPadding, this.$chatJid));
        return Unit.INSTANCE;
    }
}
