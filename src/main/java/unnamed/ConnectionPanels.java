package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The chat list's selection header under the caller's name (ConnectionStatusContent): AccountActions
 * hands its flags and actions on to SelectionHeader, in the order the header's call gives them: the
 * count, the bulk archive state, whether chats are selected and all of them, the row menu's flags for
 * a single selected chat (mark read, mark unread, single, muted, can pin, active, move up, move down),
 * then back, archive, delete, add to folder, mark read, mark unread, mute, pin, move, select all and
 * deselect all.
 */
public final class ConnectionPanels {
    private ConnectionPanels() {
    }

    public static void AccountActions(int count, SelectionArchiveState archiveState, boolean hasSelection, boolean allSelected,
            boolean canMarkRead, boolean canMarkUnread, boolean single, boolean muted, boolean canPin, boolean active,
            boolean canMoveUp, boolean canMoveDown, Function0 onBack, Function0 onArchive, Function0 onDelete,
            Function0 onAddToFolder, Function0 onMarkRead, Function0 onMarkUnread, Function0 onToggleMute, Function0 onTogglePin,
            Function1 onMove, Function0 onSelectAll, Function0 onDeselectAll, Composer composer, int changed) {
        SelectionHeaderKt.SelectionHeader(new SelectionHeaderActions(count, archiveState, hasSelection, allSelected, canMarkRead,
                canMarkUnread, single, muted, canPin, active, canMoveUp, canMoveDown, onBack, onArchive, onDelete, onAddToFolder,
                onMarkRead, onMarkUnread, onToggleMute, onTogglePin, onMove, onSelectAll, onDeselectAll), composer, 0);
    }
}
