package unnamed;

import java.util.HashSet;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The share screen's selection effect under R8's name (ShareScreenUi.ShareScreen, keyed on the label, the
 * chat list's loading flag and its group ids): DmAppStateWorker's kind 8, which this hands on to: once the
 * chats are loaded, the chosen chats that are no longer among them are let go.
 */
public final class pv5 implements Function2 {
    private final DmAppStateWorker effect;

    public pv5(GroupSummary chatData, ShareUiState uiState, HashSet groupIds, Continuation completion, byte kind) {
        this.effect = new DmAppStateWorker(chatData, uiState, groupIds, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.effect.invoke(scope, continuation);
    }
}
