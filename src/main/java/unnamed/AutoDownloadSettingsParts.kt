package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/*
 * The automatic downloads' settings page (MediaAutoDownloadSectionsKt.showNetworkStatusSection and its
 * network type dialog) as that file's first-commit lines build its parts: the merged lambdas' shapes that
 * only these Kotlin callers make, under the names they call.
 */

/** ItemLambda's kind 17: the network type dialog's title, the kind of connection it edits ("Wi-Fi", ...). */
@Suppress("UNUSED_PARAMETER")
fun ItemLambda(networkType: ConnectionType, kind: Int): @Composable () -> Unit = {
    Text(stringResource(getNetworkLabelRes(networkType)))
}

/**
 * TtsTitleSlot's kind 3: the network type dialog's text, one checkbox row per media type (MediaType.entries
 * order, each under its label). A tap adds the type to the set in [enabledTypes] or takes it out; the
 * dialog's confirm button (ScreenContentLambda2 2, DispatchedLambda 3) stores the set for the connection.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TtsTitleSlot(enabledTypes: MutableState<*>, kind: Int): @Composable () -> Unit = {
    val state = enabledTypes as MutableState<Set<Any?>>
    Column {
        for (type in MediaType.entries) {
            val checked = type in state.value
            Row(
                Modifier.fillMaxWidth().toggleable(checked, role = Role.Checkbox) { on ->
                    state.value = if (on) state.value + type else state.value - type
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked, onCheckedChange = null)
                Text(stringResource(getMediaTypeLabelRes(type)))
            }
        }
    }
}

/**
 * EmptySlot's kind 13: the automatic downloads section's rows, one per kind of connection (ChipRowLambda 6:
 * its icon and label, the media types fetched on it); a tap hands the connection to [onAction], which opens
 * its network type dialog.
 */
@Suppress("UNUSED_PARAMETER")
fun EmptySlot(accountManager: AccountManager, onAction: (ConnectionType) -> Unit, kind: Int): @Composable () -> Unit = {
    for (connection in ConnectionType.entries) {
        key(connection) {
            ChipRowLambda(connection, accountManager, onAction, 6.toByte()).invoke(currentComposer, 0)
        }
    }
}

/**
 * BacklogSlotLambda: the backlog section's row, its action ([titleRes], "Stop downloads" or "Restart
 * downloads") over what it does ([subtitleRes]); a tap runs [onAction].
 */
@Suppress("UNUSED_PARAMETER")
fun BacklogSlotLambda(titleRes: Int, subtitleRes: Int, onAction: () -> Unit, restart: Boolean): @Composable () -> Unit = {
    ListItem(
        headlineContent = { Text(stringResource(titleRes)) },
        modifier = Modifier.clickable(onClick = onAction),
        supportingContent = { Text(stringResource(subtitleRes)) },
    )
}

/** The automatic downloads section's header icon (showAutoDownloadTitle): material-icons' Download. */
object TitleIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Download
}

/** The download backlog section's header icon (showAutoDownloadBacklog): material-icons' Downloading. */
object IoDispatchers {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Downloading
}

/**
 * AccountRowLambda: the automatic downloads page's list (showAutoDownloadToggleCard): the connections'
 * section (a row opens its network type dialog through [onToggle]), the note under it, and the backlog
 * section, whose row restarts the downloads while they are paused ([paused]) and else asks to stop them
 * ([onAction]).
 */
fun AccountRowLambda(
    accountManager: AccountManager,
    onToggle: (ConnectionType) -> Unit,
    paused: Boolean,
    onAction: () -> Unit,
): LazyListScope.() -> Unit = {
    item { showAutoDownloadTitle(accountManager, onToggle) }
    item { showAutoDownloadSubtitle() }
    item { showAutoDownloadBacklog(paused, onAction) }
}

/**
 * ListEffectLambda's kind 1: the data and storage page's section (showConfirmationDialog), its media quality
 * row: the quality photos are sent at (AccountManager.accountState, the "media_quality" preference); a tap
 * opens the quality sheet through [sheetShown].
 */
@Suppress("UNUSED_PARAMETER")
fun ListEffectLambda(accountManager: AccountManager, sheetShown: MutableState<Boolean>, kind: Int): @Composable () -> Unit = {
    ListItem(
        headlineContent = { Text(stringResource(R.string.media_quality_title)) },
        modifier = Modifier.clickable { sheetShown.value = true },
        supportingContent = { Text(stringResource(getMediaQualityLabelRes(accountManager.accountState.collectAsState().value))) },
    )
}

/**
 * ChipLambda's kind 3: the media quality sheet's content: one radio row per quality (MediaQuality order, the
 * chosen one selected), then the note that higher quality uses more data. A tap stores the quality and
 * closes the sheet (StateAction 5).
 */
@Suppress("UNUSED_PARAMETER")
fun ChipLambda(accountManager: AccountManager, sheetShown: MutableState<Boolean>, kind: Int): @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.media_quality_title),
        Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        style = MaterialTheme.typography.titleMedium,
    )
    val chosen = accountManager.accountState.collectAsState().value
    for (quality in MediaQuality.entries) {
        val selected = chosen == quality
        ListItem(
            headlineContent = { Text(stringResource(getMediaQualityLabelRes(quality))) },
            modifier = Modifier.clickable { StateAction(target = accountManager, argument = quality, payload = sheetShown, kind = 5.toByte()).invoke() },
            leadingContent = { RadioButton(selected, onClick = null) },
        )
    }
    showMediaQualityFooter()
}
