package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.whitenoise.android.R

/**
 * The share sheet's content (jd8, ShareScreenUi.ShareSheet), made again for each share ([shareKey]): the heading
 * with the close button (ShareActions.finish), the sending account's header, the chats to choose from, the
 * bottom bar with the chosen count and the send button (ShareActions.send), and the sheet's snackbar.
 */
@Composable
fun ShareSheetContent(
    heading: String,
    actions: ShareActions,
    state: ShareState,
    snackbarState: SnackbarHostState,
    shareKey: String,
    rows: ArrayList<*>,
) {
    key(shareKey) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(heading, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                IconButton(onClick = { actions.finish.invoke() }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
                }
            }
            val account = state.accounts.firstOrNull { (it as AccountSummaryFfi).label == state.selectedLabel } as AccountSummaryFfi?
            if (account != null) {
                ShareScreenUi.ShareAccountHeader(state, account, Modifier.padding(horizontal = 8.dp), false, currentComposer, 0, 0)
            }
            ShareScreenUi.ShareTargetList(state, rows, Modifier.weight(1f).fillMaxWidth(), currentComposer, 0)
            // the send takes a tap with no chat picked too: ShareActions.send then says that none is (no_share_target_available)
            ShareScreenUi.ShareBottomBar(state.eligibleRecipients().size, 0, actions.send, currentComposer, true)
            SnackbarHost(snackbarState)
        }
    }
}
