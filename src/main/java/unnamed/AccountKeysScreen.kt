package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import dev.ipf.marmotkit.AccountSummaryFfi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Account and keys page (SettingsScreen's case 2, under the settings bar): the active account's public key
 * (its npub, selectable, with its copy) and its private key, which the page never shows: its copy asks the core for
 * the nsec (revealNsec) off the main thread and puts it on the clipboard.
 */
object AccountKeysScreen {
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onBack: () -> Unit, modifier: Modifier = Modifier) {
        val account = accounts.getActivePubkeyHex()
        val clipboard = LocalClipboardManager.current
        val npub = remember(account) { account?.let { accounts.npubForDisplay(it) } }
        Scaffold(topBar = { BackTopBar(R.string.account_and_keys, onBack) }) { padding ->
            Column(
                modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (account != null && npub != null) {
                    PublicKey(npub, clipboard)
                    Text(stringResource(R.string.private_key), style = MaterialTheme.typography.titleSmall)
                    Text(stringResource(R.string.nostr_nsec) + " ••••••••", fontFamily = FontFamily.Monospace)
                    TextButton(
                        onClick = {
                            accounts.launch {
                                // A core error leaves the clipboard as it was (the launch has no handler to take it).
                                val nsec = runCatching { withContext(Dispatchers.IO) { accounts.marmot.revealNsec(account) } }
                                    .getOrNull() ?: return@launch null
                                withContext(Dispatchers.Main) { clipboard.setText(AnnotatedString(nsec)) }
                            }
                        },
                    ) { Text(stringResource(R.string.copy)) }
                    AccountActions(accounts, account)
                }
            }
        }
    }

    /** The public key's block: its title, the [npub] selectable, and its copy to the [clipboard]. */
    @Composable
    fun PublicKey(npub: String, clipboard: ClipboardManager) {
        Text(stringResource(R.string.public_key), style = MaterialTheme.typography.titleSmall)
        SelectionContainer { Text(npub, fontFamily = FontFamily.Monospace) }
        TextButton(onClick = { clipboard.setText(AnnotatedString(npub)) }) { Text(stringResource(R.string.copy)) }
    }

    /**
     * The account's actions (AccountActionsContent, under the account's summary where the first commit's account page
     * lists them): Sign out removes the account from the core (SignInSetupCoroutine 7), and the root screen, no account
     * active, goes back to onboarding; Sign out and wipe asks for the account's label typed (SwitchedLambda 3), then wipes
     * its data (SignInSetupCoroutine's wipe) and signs it out.
     */
    @Composable
    private fun AccountActions(accounts: AccountManager, account: String) {
        val summary = remember(account) { accounts.activeAccount() }
        val typed = remember(account) { mutableStateOf<String?>(null) }
        val signOut = remember(account) { mutableStateOf({ accounts.launchAccountJob(SignInSetupCoroutine(accounts, account, null, 7)); Unit }) }
        val wipe = remember(account) { mutableStateOf({ typed.value = "" }) }
        AccountActionsContent(summary, signOut, wipe, 0).invoke(ContentScope, currentComposer, 0)
        val input = typed.value ?: return
        AlertDialog(
            onDismissRequest = { typed.value = null },
            title = { Text(stringResource(R.string.sign_out_and_wipe)) },
            text = { SwitchedLambda(summary?.label ?: account, typed, 3).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(
                    enabled = input == (summary?.label ?: account),
                    onClick = {
                        typed.value = null
                        accounts.launchAccountJob {
                            SignInSetupCoroutine(accounts, account, null, 9).invoke()
                            SignInSetupCoroutine(accounts, account, null, 7).invoke()
                        }
                    },
                ) { Text(stringResource(R.string.sign_out_and_wipe)) }
            },
            dismissButton = { TextButton(onClick = { typed.value = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/**
 * The account page's summary (AccountSummaryComposable's account kind, its first item): the account's label and its
 * public key ([AccountKeysScreen.PublicKey], the npub from [repository], copied to [clipboard]); nothing without an
 * account.
 */
class AccountSummaryRow(
    private val summary: AccountSummaryFfi?,
    private val repository: AccountManager,
    private val clipboard: ClipboardManager,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val body: @Composable () -> Unit = {
            if (summary != null) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(summary.label, style = MaterialTheme.typography.titleMedium)
                    AccountKeysScreen.PublicKey(repository.npubForDisplay(summary.accountIdHex), clipboard)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * The account page's private key (AccountSummaryComposable's account kind, its second item, shown while the account
 * signs locally): the key hidden, or the core's nsec while [exportState] is revealed; Show/Hide runs the reveal
 * (PendingStateAction 0, MessageSource), Copy the copy (AccountSetupAction 0, AccountSetupTask), both outdated when
 * [generation] moves on, neither started twice while [loading], the running one in [job]. The app state is the
 * application's, as the activity takes it; the scope and the context are the composition's.
 */
class AccountSigningRow(
    private val generation: MutableLongState,
    private val exportState: MutableState<Any?>,
    private val secret: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val job: MutableState<Any?>,
    private val pending: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val body: @Composable () -> Unit = {
            val context = LocalContext.current
            val appState = (context.applicationContext as WhiteNoiseApplication).appState
            val coroutineScope = rememberCoroutineScope()
            val label = stringResource(R.string.private_key)
            val revealed = (exportState.value as IdentitySecretExportState).revealed
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(label, style = MaterialTheme.typography.titleSmall)
                Text(if (revealed) secret.value as String else stringResource(R.string.nostr_nsec) + " ••••••••", fontFamily = FontFamily.Monospace)
                Row {
                    TextButton(onClick = { PendingStateAction(coroutineScope, exportState, secret, loading, generation, appState, job).invoke() }) {
                        Text(stringResource(if (revealed) R.string.encrypted_backup_hide else R.string.encrypted_backup_show))
                    }
                    TextButton(onClick = { AccountSetupAction(coroutineScope, secret, job, loading, pending, generation, appState, context, label).b() }) {
                        Text(stringResource(R.string.copy))
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
