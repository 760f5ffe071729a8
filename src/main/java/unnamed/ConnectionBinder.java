package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chat list selection header's pin toggle (ConnectionStatusContent, kind 1): the selected chat
 * is pinned or unpinned as the row menu does it (ChatAppUtils.togglePinned, with the same list
 * state, row keys, drop offset and drag state), which also ends the selection. With no single chat
 * selected there is nothing to pin.
 */
public final class ConnectionBinder implements Function0 {
    public final ChatListItem chat;
    public final boolean reorderEnabled;
    public final List rows;
    public final LazyListState listState;
    public final Set rowKeys;
    public final long dropOffset;
    public final AccountManager viewModel;
    public final MutableLongState dragScroll;
    public final MutableState dragState;
    public final SnapshotStateSet selection;
    public final ChatRepository repository;
    public final byte kind;

    public ConnectionBinder(ChatListItem chat, boolean reorderEnabled, List rows, LazyListState listState, Set rowKeys, long dropOffset,
            AccountManager viewModel, MutableLongState dragScroll, MutableState dragState, SnapshotStateSet selection,
            ChatRepository repository, byte kind) {
        this.chat = chat;
        this.reorderEnabled = reorderEnabled;
        this.rows = rows;
        this.listState = listState;
        this.rowKeys = rowKeys;
        this.dropOffset = dropOffset;
        this.viewModel = viewModel;
        this.dragScroll = dragScroll;
        this.dragState = dragState;
        this.selection = selection;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.chat != null) {
            ChatAppUtils.togglePinned(this.reorderEnabled, this.rows, this.listState, this.rowKeys, this.dropOffset,
                    (AccountRepository) this.viewModel, this.dragScroll, this.dragState, this.selection, this.repository, this.chat);
        }
        return Unit.INSTANCE;
    }
}
