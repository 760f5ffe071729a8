package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A message row's drag selection start (ThreadMessageRenderer's onAuthorClick, given the pointer's height in the root
 * after the long press, while messages are selected): the actions menu of a row closes (its row state, which the
 * long press may have set, as SearchStateUpdater kind 1 sets it, with the author and reply states), the row is the
 * drag's anchor and the pointer's height is kept, so ValueSyncLoop runs and each move (ScaleUpdateCallback) selects
 * the rows from the anchor to the one under the pointer.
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
    public Object invoke(Object pointerY) {
        this.selectedRow.setValue(null);
        this.editTarget.setValue(null);
        this.editBounds.setValue(null);
        this.mutedRow.setValue(this.entry.key);
        this.pinnedRow.setValue(pointerY);
        return Unit.INSTANCE;
    }
}
