package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The message row's jump to another message (ThreadMessageRenderer's onReportContent: a tap on a reply's quote),
 * given that message's id: FocusMessageRunner focuses it on the conversation's scope (older pages loaded until it is
 * there, the list scrolled to its row through the presenter, the row highlighted; a toast when it is gone). The row
 * was tapped on the placed list, so the list is ready.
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
        String account = this.controller.accountKey != null ? this.controller.accountKey : "";
        BuildersKt.launch(this.scope, null, null, new FocusMessageRunner(this.controller, null, this.accountManager, (String) messageId,
                account, MutableState2_factory.wrap(true), this.presenter, this.listState, this.uiState), 3);
        return Unit.INSTANCE;
    }
}
