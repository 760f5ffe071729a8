package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The message row's jump to another message (ThreadMessageRenderer's onReportContent), given that message's id:
 * it becomes the conversation's highlighted match and its row is brought into view.
 */
public final class MessageShareCallback implements Function1 {
    public final ConversationUiState uiState;
    public final CoroutineScope scope;
    public final ChatController controller;
    public final AccountManager accountManager;
    public final SyncStateController presenter;
    public final LazyListState listState;

    public MessageShareCallback(ConversationUiState uiState, CoroutineScope scope, ChatController controller,
            AccountManager accountManager, SyncStateController presenter, LazyListState listState) {
        this.uiState = uiState;
        this.scope = scope;
        this.controller = controller;
        this.accountManager = accountManager;
        this.presenter = presenter;
        this.listState = listState;
    }

    @Override
    public Object invoke(Object messageId) {
        this.uiState.selectedId.setValue((String) messageId);
        MessageToggleCallback.bringIntoView(this.controller, this.listState, (String) messageId);
        return Unit.INSTANCE;
    }
}
