package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/**
 * The forward sheet host's draft loader (ForwardUiKt.ShowForwardSheetHost's LaunchedEffect, kind 15): the
 * pending forward restore that ResumableLambda kind 15 runs, for the open chat. A kept forward started from
 * this chat and account whose accounts still exist goes into the draft state (the sheet opens with it); one
 * from another chat stays; one whose account is gone is discarded with a toast.
 */
public final class ForwardDraftLoader implements EffectCallback {
    private final ResumableLambda restore;

    public ForwardDraftLoader(AccountManager accountManager, ChatController chat, MutableState draftState, Continuation completion, byte kind) {
        this.restore = new ResumableLambda(accountManager, chat, draftState, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.restore.invoke(scope, continuation);
    }
}
