package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.MarkChatRead
import androidx.compose.material.icons.filled.MarkChatUnread
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material.icons.filled.Unarchive
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * What the chat list's selection header shows and does (ConnectionPanels.AccountActions gathers it
 * from ConnectionStatusContent): the selected count, the bulk archive state, the row menu's flags for
 * a single selected chat, and the actions.
 */
class SelectionHeaderActions(
    @JvmField val count: Int,
    @JvmField val archiveState: SelectionArchiveState,
    @JvmField val hasSelection: Boolean,
    @JvmField val allSelected: Boolean,
    @JvmField val canMarkRead: Boolean,
    @JvmField val canMarkUnread: Boolean,
    @JvmField val single: Boolean,
    @JvmField val muted: Boolean,
    @JvmField val canPin: Boolean,
    @JvmField val active: Boolean,
    @JvmField val canMoveUp: Boolean,
    @JvmField val canMoveDown: Boolean,
    @JvmField val onBack: () -> Unit,
    @JvmField val onArchive: () -> Unit,
    @JvmField val onDelete: () -> Unit,
    @JvmField val onAddToFolder: () -> Unit,
    @JvmField val onMarkRead: () -> Unit,
    @JvmField val onMarkUnread: () -> Unit,
    @JvmField val onToggleMute: () -> Unit,
    @JvmField val onTogglePin: () -> Unit,
    @JvmField val onMove: (Int) -> Unit,
    @JvmField val onSelectAll: () -> Unit,
    @JvmField val onDeselectAll: () -> Unit,
)

/**
 * The chat list's selection header, while chats are selected: leave the selection (close, back), the
 * number of selected chats, archive or unarchive them all, delete them, and a menu with the row menu's
 * actions in its order and words (ChatRowActions): mark read or unread, add to folder, and for one
 * selected chat that is still active, pin or unpin (a chat that can move up or down is pinned), move
 * and mute; then select all, or deselect all when all are selected.
 */
@Composable
fun SelectionHeader(actions: SelectionHeaderActions) {
    BackHandler(enabled = actions.hasSelection, onBack = actions.onBack)
    var menuOpen by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = actions.onDeselectAll) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
        }
        Text(actions.count.toString(), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
        val unarchive = actions.archiveState == SelectionArchiveState.Unarchive
        IconButton(onClick = actions.onArchive, enabled = actions.hasSelection) {
            Icon(
                if (unarchive) Icons.Filled.Unarchive else Icons.Filled.Archive,
                contentDescription = stringResource(if (unarchive) R.string.chat_row_action_unarchive else R.string.chat_row_action_archive),
            )
        }
        IconButton(onClick = actions.onDelete, enabled = actions.hasSelection) {
            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete))
        }
        Box {
            IconButton(onClick = { menuOpen = true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.actions))
            }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                val close = { menuOpen = false }
                if (actions.canMarkRead) {
                    SelectionMenuItem(R.string.chat_row_action_mark_read, Icons.Filled.MarkChatRead, close, actions.onMarkRead)
                } else if (actions.canMarkUnread) {
                    SelectionMenuItem(R.string.chat_row_action_mark_unread, Icons.Filled.MarkChatUnread, close, actions.onMarkUnread)
                }
                SelectionMenuItem(R.string.chat_list_action_add_to_folder, Icons.Filled.Folder, close, actions.onAddToFolder)
                if (actions.single && actions.active) {
                    SelectionPinItems(actions.canPin, actions.canMoveUp, actions.canMoveDown, close, actions.onTogglePin, actions.onMove)
                    SelectionMenuItem(
                        if (actions.muted) R.string.chat_row_action_unmute else R.string.chat_row_action_mute,
                        if (actions.muted) Icons.Filled.VolumeUp else Icons.Filled.VolumeOff,
                        close,
                        actions.onToggleMute,
                    )
                }
                if (actions.allSelected) {
                    SelectionMenuItem(R.string.chat_list_deselect_all, Icons.Filled.Close, close, actions.onDeselectAll)
                } else {
                    SelectionMenuItem(R.string.select, Icons.Filled.SelectAll, close, actions.onSelectAll)
                }
            }
        }
    }
}

/**
 * The menu's pin rows for one selected chat that is still active: pin or unpin (a chat that can move up or down is
 * pinned), then move up and move down where it can.
 */
@Composable
internal fun SelectionPinItems(canPin: Boolean, canMoveUp: Boolean, canMoveDown: Boolean, close: () -> Unit, onTogglePin: () -> Unit, onMove: (Int) -> Unit) {
    if (canPin) {
        val pinned = canMoveUp || canMoveDown
        SelectionMenuItem(if (pinned) R.string.chat_row_action_unpin else R.string.chat_row_action_pin, Icons.Filled.PushPin, close, onTogglePin)
    }
    if (canMoveUp) {
        SelectionMenuItem(R.string.chat_row_action_move_up, Icons.Filled.ArrowUpward, close) { onMove(-1) }
    }
    if (canMoveDown) {
        SelectionMenuItem(R.string.chat_row_action_move_down, Icons.Filled.ArrowDownward, close) { onMove(1) }
    }
}

/** One row of the selection header's menu: the menu closes, then the action runs. */
@Composable
private fun SelectionMenuItem(label: Int, icon: ImageVector, close: () -> Unit, action: () -> Unit) {
    DropdownMenuItem(
        text = { Text(stringResource(label)) },
        leadingIcon = { Icon(icon, contentDescription = null) },
        onClick = {
            close()
            action()
        },
    )
}
