package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A message row's drag selection end (ThreadMessageRenderer's parentContent, kind 0) and cancel (headerContent, kind 1):
 * the drag's anchor and pointer height are dropped, which ends ValueSyncLoop; the rows it selected stay selected.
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
        this.mutedRow.setValue(null);
        this.pinnedRow.setValue(null);
        return Unit.INSTANCE;
    }
}
