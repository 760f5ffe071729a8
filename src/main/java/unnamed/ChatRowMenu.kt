package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The chat row menu's rows (ChatRowActions): the action's icon and label, in the error colour for a destructive one. */
object ActionRows {
    @JvmStatic
    @Composable
    fun actionRow(label: String, icon: ImageVector, destructive: Boolean = false, onClick: () -> Unit) {
        val color = if (destructive) MaterialTheme.colorScheme.error else Color.Unspecified
        ListItem(
            headlineContent = { Text(label, color = color) },
            modifier = Modifier.clickable(onClick = onClick),
            leadingContent = { Icon(icon, contentDescription = null, tint = if (destructive) color else LocalContentColor.current) }
        )
    }
}

/** A row of the chat row menu: the menu closes, then the row's action runs (kind: which row). */
class DismissingAction(private val action: () -> Unit, private val onDismiss: () -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onDismiss()
        action()
    }
}

/** The menu's move rows: kind 2 moves the pinned chat one place up, kind 3 one place down. */
class DismissingMove(private val onMove: (Int) -> Unit, private val onDismiss: () -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onMove(if (kind.toInt() == 2) -1 else 1)
    }
}

/** The chat list's row menu (rya.b): ChatRowActions in a bottom sheet that the dismiss closes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatRowMenu(actions: ChatRowActions, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        actions.invoke(this, currentComposer, 0)
    }
}
