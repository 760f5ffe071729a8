package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The forward picker's full-screen body (ChatPickerContentLambda, the Scaffold's content): what is forwarded
 * (forwardSummary), the sending account when there is a choice of them (a tap opens the account sheet), the
 * chat search field, and the list of the account's chats and folders (forwardSearchBar), whose choice becomes
 * the picker's selection. [confirmState] is the send confirmation the bottom bar raises; the body takes no
 * choice while it is up.
 */
@Composable
fun ForwardPickerContent(
    padding: PaddingValues,
    messageCount: Int,
    attachmentCount: Int,
    selectionState: SelectionState,
    query: MutableState<Any?>,
    confirmState: MutableState<Any?>,
    accountManager: AccountManager,
    candidates: List<*>,
    filteredChats: List<*>,
    filteredFolders: List<*>,
    loading: Boolean,
    error: ErrorPresentation?,
    targets: GroupSummary,
    selection: MutableState<Any?>,
    accountSheetState: MutableState<Any?>,
) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        ForwardScreenUtils.forwardSummary(
            messageCount, attachmentCount, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), currentComposer, 0,
        )
        val label = selectionState.label as String?
        if ((selectionState.accounts as List<*>).size > 1 && label != null) {
            ListItem(
                headlineContent = { Text(label) },
                overlineContent = { Text(stringResource(R.string.share_choose_sending_account)) },
                modifier = Modifier.fillMaxWidth().clickable { accountSheetState.value = true },
            )
        }
        OutlinedTextField(
            value = query.value as String,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.forward_search_chats)) },
            singleLine = true,
        )
        ForwardScreenUtils.forwardSearchBar(
            accountManager, candidates, filteredChats, filteredFolders, loading, error, targets.retry, label,
            selectionState.accountIdHex as String?, selection.value as List<*>,
            { choice: Any? -> if (confirmState.value != true) selection.value = ArrayList(choice as List<*>) },
            Modifier.weight(1f), currentComposer, 0,
        )
    }
}
