package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The onboarding's sheet (OnboardingScreen.OnboardingContent): the saved accounts (a tap reactivates one, or, when
 * the core says its onboarding must be recovered, signs it in again), the last switch's error, the create button
 * (its progress text while the identity is made), the sign-in button that opens the key import, and the external
 * signer's sign-in where one is installed. Every action waits while another runs ([busy]). Reading chosen
 *: the offline setup's dismiss, handed in beside them, is not read here.
 */
class OnboardingSheetContent(
    private val savedAccounts: List<*>,
    private val switchingAccountHex: String?,
    private val busy: Boolean,
    private val onSelectAccount: (Any?) -> Any?,
    private val onLoginImport: (Any?) -> Any?,
    @Suppress("unused") private val onDismiss: () -> Any?,
    private val onCreate: () -> Any?,
    private val externalSigningAvailable: Boolean,
    private val onLoginWithAmber: () -> Any?,
    private val amberLogin: Boolean,
    private val switchAccountError: Int?,
    private val showImportScreen: MutableState<Boolean>,
    private val creating: Boolean,
    private val creatingIdentityText: String,
    private val loginWithAmberText: String,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Sheet() }
        (content as Function2<Composer, Int, Unit>)(composer, 0)
    }

    @Composable
    private fun Sheet() {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (item in savedAccounts) {
                val account = item as SavedAccountItem
                ListItem(
                    headlineContent = { Text(account.displayName) },
                    modifier = Modifier.clickable(enabled = !busy) {
                        if (account.recoveryRequired) onLoginImport(account.accountIdHex) else onSelectAccount(account.accountIdHex)
                    },
                    supportingContent = { Text(account.shortIdentity) },
                    trailingContent = if (switchingAccountHex == account.accountIdHex) {
                        { CircularProgressIndicator(Modifier.size(20.dp)) }
                    } else {
                        null
                    },
                )
            }
            if (switchAccountError != null) {
                Text(stringResource(switchAccountError), color = MaterialTheme.colorScheme.error)
            }
            Button(onClick = { onCreate() }, modifier = Modifier.fillMaxWidth(), enabled = !busy) {
                Text(if (creating) creatingIdentityText else stringResource(R.string.create))
            }
            OutlinedButton(onClick = { showImportScreen.value = true }, modifier = Modifier.fillMaxWidth(), enabled = !busy) {
                Text(stringResource(R.string.sign_in))
            }
            if (externalSigningAvailable) {
                OutlinedButton(onClick = { onLoginWithAmber() }, modifier = Modifier.fillMaxWidth(), enabled = !busy) {
                    if (amberLogin) CircularProgressIndicator(Modifier.size(20.dp)) else Text(loginWithAmberText)
                }
            }
        }
    }
}
