package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The message row's menu (ThreadMessageRenderer's onAuthorClick), given whether it opens: opening makes the message
 * the selected row and drops the edit target and its bounds, as SearchStateUpdater's kinds do for theirs; closing
 * clears the selected row while it is still this message.
 */
public final class MessageMenuCallback implements Function1 {
    public final GroupBinder groupBinder;
    public final AccountManager accountManager;
    public final ChatController controller;
    public final SyncStateController presenter;
    public final MessageEntry2 entry;
    public final MutableState selectedRow;
    public final MutableState editTarget;
    public final MutableState editBounds;
    public final LazyListState listState;
    public final MutableState mutedRow;
    public final MutableState pinnedRow;

    public MessageMenuCallback(GroupBinder groupBinder, AccountManager accountManager, ChatController controller,
            SyncStateController presenter, MessageEntry2 entry, MutableState selectedRow, MutableState editTarget,
            MutableState editBounds, LazyListState listState, MutableState mutedRow, MutableState pinnedRow) {
        this.groupBinder = groupBinder;
        this.accountManager = accountManager;
        this.controller = controller;
        this.presenter = presenter;
        this.entry = entry;
        this.selectedRow = selectedRow;
        this.editTarget = editTarget;
        this.editBounds = editBounds;
        this.listState = listState;
        this.mutedRow = mutedRow;
        this.pinnedRow = pinnedRow;
    }

    @Override
    public Object invoke(Object open) {
        if ((Boolean) open) {
            this.editTarget.setValue(null);
            this.editBounds.setValue(null);
            this.selectedRow.setValue(this.entry.key);
        } else if (this.entry.key.equals(this.selectedRow.getValue())) {
            this.selectedRow.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
