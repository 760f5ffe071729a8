package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * An agent-operation message's actions sheet (MessageContent.MessageRow, through MessageBubbleRenderer.render): whose
 * message it is, then its two rows in the order the row hands them in (the delete of the record, the delete by its
 * id). While one runs ([busy]) both show it and take no click; a row that is no longer live ([MessageLayoutState.isActive])
 * offers none. Dismissing the sheet closes the row's actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageActionsSheet(
    layoutState: MessageLayoutState,
    isOwnMessage: Boolean,
    senderDisplayName: String?,
    busy: Boolean,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        val sender = if (isOwnMessage) stringResource(R.string.you) else senderDisplayName.orEmpty()
        Text(sender, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
        val enabled = layoutState.isActive()
        DestructiveActionRow(Icons.Filled.Delete, stringResource(R.string.delete), enabled = enabled, isLoading = busy, onClick = onFirstAction)
        DestructiveActionRow(Icons.Filled.DeleteOutline, stringResource(R.string.delete_for_me), enabled = enabled, isLoading = busy, onClick = onSecondAction)
    }
}
