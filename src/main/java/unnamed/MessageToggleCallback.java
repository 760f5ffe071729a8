package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The message row's two jumps (ThreadMessageRenderer's parentContent and headerContent): kind 0 brings the row of
 * the message whose id the pinned-row state holds into view, kind 1 that of the muted-row state's message. Nothing
 * moves while the state holds no id or the message is not loaded.
 */
public final class MessageToggleCallback implements Function0 {
    public final MessageCache rowCache;
    public final SyncStateController presenter;
    public final MutableState mutedRow;
    public final MutableState pinnedRow;
    public final ChatController controller;
    public final LazyListState listState;
    public final byte kind;

    public MessageToggleCallback(MessageCache rowCache, SyncStateController presenter, MutableState mutedRow,
            MutableState pinnedRow, ChatController controller, LazyListState listState, byte kind) {
        this.rowCache = rowCache;
        this.presenter = presenter;
        this.mutedRow = mutedRow;
        this.pinnedRow = pinnedRow;
        this.controller = controller;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String messageId = (String) (this.kind == 0 ? this.pinnedRow : this.mutedRow).getValue();
        bringIntoView(this.controller, this.listState, messageId);
        return Unit.INSTANCE;
    }

    /** Scrolls the list to the row of the loaded message with the id; an unknown or null id leaves the list where it is. */
    static void bringIntoView(ChatController controller, LazyListState listState, String messageId) {
        if (messageId == null) {
            return;
        }
        List messages = controller.getMessages();
        for (int i = 0; i < messages.size(); i++) {
            if (messageId.equals(((MessageEntry2) messages.get(i)).key)) {
                listState.requestScrollToItem(i, 0);
                return;
            }
        }
    }
}
