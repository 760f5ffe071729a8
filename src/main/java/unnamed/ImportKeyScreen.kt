package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The onboarding's sign-in with a key (OnboardingScreen.OnboardingContent shows it in place of the start sheet
 * while its import screen is open): the key field, the error of the last attempt, the offline notice, and the
 * prompt to sign in with Amber instead.
 */
object ImportKeyScreen {
    /**
     * [key] is the typed key ([onKeyChange] takes each edit), [isImporting] while a sign-in runs, [error] the string
     * of the last attempt's error ([onErrorDismiss] clears it), [showOfflineNotice] while setup waits for the network
     * ([onOpenSettings] opens the device settings), [onClose] leaves the screen and [onImport] signs in with the key.
     * [showAmberPrompt] asks whether to sign in with Amber ([onOpenAmber]) or not ([onDismissAmberPrompt]).
     */
    @Composable
    @JvmStatic
    fun ImportKeyContent(
        key: String,
        isImporting: Boolean,
        error: Int?,
        showOfflineNotice: Boolean,
        onOpenSettings: () -> Unit,
        onKeyChange: (String) -> Unit,
        onErrorDismiss: (Any?) -> Unit,
        onClose: () -> Unit,
        onImport: () -> Unit,
        showAmberPrompt: Boolean,
        onOpenAmber: () -> Unit,
        onDismissAmberPrompt: () -> Unit,
    ) {
        Column(
            Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 24.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            IconButton(onClick = onClose) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(stringResource(R.string.sign_in), style = MaterialTheme.typography.headlineSmall)
            OutlinedTextField(
                value = key,
                onValueChange = onKeyChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isImporting,
                label = { Text(stringResource(R.string.private_key)) },
                placeholder = { Text(stringResource(R.string.nsec_or_npub)) },
                isError = error != null,
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )
            if (error != null) {
                Text(stringResource(error), color = MaterialTheme.colorScheme.error)
                TextButton(onClick = { onErrorDismiss(Unit) }) { Text(stringResource(R.string.close)) }
            }
            if (showOfflineNotice) {
                Text(stringResource(R.string.onboarding_offline_setup_message))
                TextButton(onClick = onOpenSettings) { Text(stringResource(R.string.open_settings)) }
            }
            Button(onClick = onImport, modifier = Modifier.fillMaxWidth(), enabled = key.isNotBlank() && !isImporting) {
                if (isImporting) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.sign_in))
                }
            }
        }
        if (showAmberPrompt) {
            AlertDialog(
                onDismissRequest = onDismissAmberPrompt,
                confirmButton = { TextButton(onClick = onOpenAmber) { Text(stringResource(R.string.onboarding_login_with_amber)) } },
                dismissButton = { TextButton(onClick = onDismissAmberPrompt) { Text(stringResource(R.string.cancel)) } },
                text = { Text(stringResource(R.string.sign_in_error_public_key)) },
            )
        }
    }
}
