/*
 * Holds one of three deferred tap actions, chosen by the constructor that built it and recorded in
 * kind. The eight fields are shared slots whose types differ by kind, and invoke casts them back
 * in the layout that the matching constructor stored. Kind 0 restarts the conversation load for
 * the first selected id. Kind 1 forwards to the image search submit. Kind 2 forwards to the
 * confirm tap handler with the target id taken from its ParamHolder.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class DeferredAction2 implements Function0 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke treats any value other than 0 and 1 as
     * kind 2.
     */
    public final byte kind;

    /**
     * Holds a CoroutineScope only for kinds 0 and 1. Kind 2 stores a MutableState here.
     */
    public final Object scope;
    public final MutableState callbackA;
    public final Object valueA;
    public final State stateFlow;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;
    public final Object valueE;

    public DeferredAction2(ConversationUiState conversationUiState, CoroutineScope coroutineScope2,
            State sharedFlow, ChatController chatController, AccountManager appState,
            SyncStateController syncController, LazyListState listState, MutableState mutableState) {
        this.kind = 0;
        this.valueA = conversationUiState;
        this.scope = coroutineScope2;
        this.stateFlow = sharedFlow;
        this.valueB = chatController;
        this.valueC = appState;
        this.valueD = syncController;
        this.valueE = listState;
        this.callbackA = mutableState;
    }

    public DeferredAction2(CoroutineScope coroutineScope2, MutableState mutableState,
            MutableState mutableState2, MutableState mutableState3, MutableState mutableState4,
            MutableIntState counter2, MutableState mutableState5, UrlContentFetcher2 urlContentFetcher2) {
        this.kind = 1;
        this.scope = coroutineScope2;
        this.callbackA = mutableState;
        this.valueA = mutableState2;
        this.stateFlow = mutableState3;
        this.valueB = mutableState4;
        this.valueC = counter2;
        this.valueD = mutableState5;
        this.valueE = urlContentFetcher2;
    }

    /**
     * Here scope receives a MutableState, and valueB and valueD receive strings. The default
     * branch of invoke casts by this layout, so changing the assignments breaks those casts.
     */
    public DeferredAction2(ParamHolder paramHolder, AccountManager appState,
            MutableState mutableState, MutableState mutableState2, MutableState mutableState3,
            String stringB, String stringD, Function2 function2) {
        this.kind = 2;
        this.valueA = paramHolder;
        this.valueC = appState;
        this.callbackA = mutableState;
        this.scope = mutableState2;
        this.stateFlow = mutableState3;
        this.valueB = stringB;
        this.valueD = stringD;
        this.valueE = function2;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit0 = Unit.INSTANCE;
        Object valE = this.valueE;
        Object valD = this.valueD;
        Object valB = this.valueB;
        State stateFlow = this.stateFlow;
        Object scopeObj = this.scope;
        Object valC = this.valueC;
        Object valA = this.valueA;

        switch (kind) {
            case 0:
                ConversationUiState cui = (ConversationUiState) valA;
                CoroutineScope scope = (CoroutineScope) scopeObj;
                ChatController ctrl = (ChatController) valB;
                AccountManager app = (AccountManager) valC;
                SyncStateController sync = (SyncStateController) valD;
                LazyListState ls = (LazyListState) valE;
                List selectedIds = (List) stateFlow.getValue();
                // Only the first selected id is used. An empty list leaves all jobs untouched and
                // launches nothing.
                String selectedId = (String) ListUtils.firstOrNull(selectedIds);
                if (selectedId != null) {
                    // The pending job and the current load job are both cancelled, and the load
                    // state is reset, before a new loader starts. This way an earlier load keeps
                    // no running job next to the new one.
                    Job prev = cui.getPendingJob();
                    if (prev != null) {
                        prev.cancel(null);
                    }
                    cui.loadState.reset();
                    Job currentJob = cui.getLoadJob();
                    if (currentJob != null) {
                        currentJob.cancel(null);
                    }
                    // Each restart gets a fresh ChatScope from the factory, which is passed to the
                    // loader together with callbackA.
                    ChatScope chatScope = cui.scopeFactory.create();
                    ChatLoader loader =
                            new ChatLoader(chatScope, ctrl, selectedId, app, sync, ls, cui,
                                    this.callbackA, null);
                    // The loader is launched in the captured CoroutineScope. chatScope is only
                    // handed into the loader.
                    Job loaderDeferred =
                            BuildersKt.launch(scope, null, null, loader, 3);
                    cui.activeLoad.setValue(loaderDeferred);
                }
                return unit0;
            case 1:
                SearchComposables.submitImageSearch(
                        (CoroutineScope) scopeObj,
                        this.callbackA,
                        (MutableState) valA,
                        (MutableState) stateFlow,
                        (MutableState) valB,
                        (MutableIntState) valC,
                        (MutableState) valD,
                        (UrlContentFetcher2) valE
                );
                return unit0;
            default:
                ParamHolder paramsHolder = (ParamHolder) valA;
                AccountManager appState = (AccountManager) valC;
                MutableState coroutineScope = (MutableState) scopeObj;
                MutableState mutableState = (MutableState) stateFlow;
                String stringB = (String) valB;
                String stringD = (String) valD;
                Function2 function2 = (Function2) valE;
                // The target id is read from the ParamHolder when the tap happens, not when the
                // action is built.
                String stringH = paramsHolder.targetId;
                ProfileComposables2.handleConfirmTap(
                        appState,
                        this.callbackA,
                        coroutineScope,
                        mutableState,
                        stringB,
                        stringD,
                        function2,
                        stringH
                );
                return unit0;
        }
    }
}
