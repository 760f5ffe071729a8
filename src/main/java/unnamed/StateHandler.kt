package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat list top bar's actions (ScreenContentLambda2 25 puts it in the bar's actions slot, kind 18; the search
 * button is its navigation slot): the account switch as ChatListTopBar shows it, when there are several accounts,
 * a button whose menu ([open]) lists them; a pick switches to that account on [scope].
 */
class StateHandler(
    private val scope: CoroutineScope,
    private val open: MutableState<Any?>,
    private val accountManager: AccountManager,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(row: RowScope, composer: Composer, changed: Int) {
        val actions: @Composable () -> Unit = { accountSwitch() }
        (actions as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun accountSwitch() {
        val accounts = accountManager.getAccounts()
        if (accounts.size > 1) {
            IconButton(onClick = { open.value = true }) {
                Icon(Icons.Filled.AccountCircle, contentDescription = stringResource(R.string.switch_account))
            }
            DropdownMenu(expanded = open.value == true, onDismissRequest = { open.value = false }) {
                for (account in accounts) {
                    DropdownMenuItem(
                        text = { Text(account.label ?: accountManager.shortNpub(account.accountIdHex)) },
                        onClick = {
                            open.value = false
                            scope.launch { accountManager.switchAccount(account.accountIdHex) }
                        },
                    )
                }
            }
        }
    }
}
