@file:JvmName("AccountToggles")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.whitenoise.android.R

/** How many accounts a collapsed account list shows (AccountRowLambda); the toggle shows the rest. */
private const val COLLAPSED_ACCOUNTS = 3

/**
 * The toggle under a list of accounts (ContentLambda6 2, AccountRowLambda): while [expand] is true the list is
 * collapsed and the toggle offers all of [items]; otherwise it offers fewer. A tap runs [onToggle].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun showToggle(items: SnapshotStateList<*>, accounts: AccountManager, onToggle: () -> Unit, modifier: Modifier?, expand: Boolean) {
    TextButton(onClick = onToggle, modifier = (modifier ?: Modifier).fillMaxWidth()) {
        Text(if (expand) stringResource(R.string.account_list_show_all, items.size) else stringResource(R.string.account_list_show_fewer))
    }
}

/**
 * A list of accounts as a lazy list's content (ContentLambda6 3): each account's display name over its short npub,
 * the first few only while [isExpanded] is false, and under a longer list the toggle, whose tap hands the other
 * state to [toggle].
 */
@Suppress("UNCHECKED_CAST", "unused")
class AccountRowLambda(
    private val items: SnapshotStateList<*>,
    private val accounts: AccountManager,
    private val isExpanded: Boolean,
    private val toggle: Function1<Any?, Any?>,
    private val kind: Byte,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val shown = if (isExpanded) items.toList() else items.take(COLLAPSED_ACCOUNTS)
        scope.items(shown.size) { index ->
            val account = shown[index] as AccountSummaryFfi
            ListItem(
                headlineContent = { Text(accounts.displayName(account.accountIdHex)) },
                supportingContent = { Text(accounts.shortNpub(account.accountIdHex)) },
            )
        }
        if (items.size > COLLAPSED_ACCOUNTS) {
            scope.item { showToggle(items, accounts, { toggle.invoke(!isExpanded) }, null, !isExpanded) }
        }
    }
}
