package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.whitenoise.android.R

/**
 * The chat list's top bar while no chat is selected (ConnectionStatusContent, through
 * ComposeMath.ConversationContent). With the search open: the search field (its query, focus and
 * change, ChatListItemAction 2), voice input (ActionTask 8) and close (ValueEmitter 7). Otherwise:
 * the navigation button, the title with the connection indicator (Offline, Connecting), the account
 * switch when there are several accounts (the pane's quick switch, or AccountSwitchHandler's
 * switchAccountDirectly, given an account's label) and the search button (ValueEmitter 6).
 */
@Composable
fun ChatListTopBar(
    accountManager: AccountManager,
    searchActive: Boolean,
    query: String?,
    focus: FocusRequester,
    onQueryChange: (Any?) -> Any?,
    onOpenSearch: () -> Any?,
    onCloseSearch: () -> Any?,
    onVoice: () -> Any?,
    onNavigate: () -> Any?,
    onSwitchAccount: (Any?) -> Any?,
    indicator: IndicatorState?,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (searchActive) {
            TextField(
                value = query.orEmpty(),
                onValueChange = { onQueryChange(it) },
                modifier = Modifier.weight(1f).focusRequester(focus),
                placeholder = { Text(stringResource(R.string.chat_list_search_hint)) },
                singleLine = true,
            )
            IconButton(onClick = { onVoice() }) { Icon(Icons.Filled.Mic, contentDescription = null) }
            IconButton(onClick = { onCloseSearch() }) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }
        } else {
            IconButton(onClick = { onNavigate() }) { Icon(Icons.Filled.Menu, contentDescription = null) }
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge)
                val status = when (indicator) {
                    IndicatorState.Offline -> R.string.connectivity_offline
                    IndicatorState.Connecting -> R.string.connectivity_connecting
                    else -> null
                }
                if (status != null) {
                    Text(stringResource(status), style = MaterialTheme.typography.labelMedium)
                }
            }
            val accounts = accountManager.getAccounts()
            if (accounts.size > 1) {
                var open by remember { mutableStateOf(false) }
                val title = stringResource(R.string.switch_account)
                // Its accounts as an accessibility service reads them (AccountSummaryListContent): their names, the menu
                // under its title, and a switch to each account.
                val names = ArrayList(accounts.map { it.label ?: accountManager.shortNpub(it.accountIdHex) })
                val summary = AccountSummaryListContent(names, title, accounts, 0, { open = true }, { onSwitchAccount((it as AccountSummaryFfi).label) })
                IconButton(onClick = { open = true }, modifier = Modifier.semantics { summary.invoke(this) }) {
                    Icon(Icons.Filled.AccountCircle, contentDescription = title)
                }
                DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                    for (account in accounts) {
                        DropdownMenuItem(
                            text = { Text(account.label ?: accountManager.shortNpub(account.accountIdHex)) },
                            onClick = {
                                open = false
                                // the switch goes by the account's label, which the quick switch looks the account up by
                                AccountLabelAction(ay3 { onSwitchAccount(it) }, account, 1).b()
                            },
                        )
                    }
                }
            }
            ChatListSearchButton { onOpenSearch() }
        }
    }
}

/** The top bar's search button: the search icon, described by the search hint; a tap runs [onClick]. */
@Composable
internal fun ChatListSearchButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.chat_list_search_hint))
    }
}
