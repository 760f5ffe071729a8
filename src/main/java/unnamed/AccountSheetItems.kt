package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R
import kotlin.jvm.functions.Function3

/**
 * The account sheet's list items of ConnectionStateCollector's list kind (1), over the same app state and actions as
 * its switch kind (0): [onDismiss] closes the sheet, [onImportAccount] opens the import of another account. This item
 * is the import row: a tap closes the sheet and starts the import.
 */
@Suppress("UNCHECKED_CAST", "unused")
class AccountContentLambda(
    private val accounts: AccountManager,
    private val onDismiss: Function0<*>,
    private val onImportAccount: Function0<*>,
    private val kind: Byte,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val item: @Composable LazyItemScope.() -> Unit = {
        ListItem(
            headlineContent = { Text(stringResource(R.string.account_selector_import_account)) },
            modifier = Modifier.clickable {
                onDismiss.invoke()
                onImportAccount.invoke()
            },
        )
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (item as ComposableLambda).invoke(scope, composer, changed)
    }
}

/**
 * The account sheet's item for the active account (ConnectionStateCollector's list kind, 1): its display name over
 * its short npub, as the sheet's account rows show them (SectionContentLambda); nothing while no account is active.
 */
@Suppress("UNCHECKED_CAST", "unused")
class AccountItemLambda(
    private val accounts: AccountManager,
    private val kind: Byte,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val item: @Composable LazyItemScope.() -> Unit = {
        val key = accounts.activeAccountKey()
        if (key != null) {
            ListItem(
                overlineContent = { Text(stringResource(R.string.account_selector_active_account)) },
                headlineContent = { Text(accounts.displayName(key)) },
                supportingContent = { Text(accounts.shortNpub(key)) },
            )
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (item as ComposableLambda).invoke(scope, composer, changed)
    }
}
