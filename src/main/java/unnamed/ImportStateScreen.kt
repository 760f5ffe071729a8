package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The onboarding's account section (RelayListSyncTask 0 composes it): the key typed so far, the setup's error with
 * its dismiss, the offline notice with the way to the settings, and the create and Amber sign-in actions, which
 * wait while a setup runs ([state] not Idle), as OnboardingContent hands the same values on.
 */
@Composable
fun ImportStateSection(
    offlineNotice: Boolean,
    state: ImportState,
    input: String,
    errorRes: Int?,
    onCreate: () -> Unit,
    onOpenSettings: () -> Unit,
    onInputChange: (String) -> Unit,
    onErrorDismiss: (Any?) -> Unit,
    onLoginWithAmber: () -> Unit,
) {
    val idle = state == ImportState.Idle
    Column {
        OutlinedTextField(value = input, onValueChange = { onInputChange(it) }, enabled = idle)
        if (errorRes != null) {
            Text(stringResource(errorRes))
            TextButton(onClick = { onErrorDismiss(null) }) { Text(stringResource(R.string.dismiss)) }
        }
        if (offlineNotice) {
            Text(stringResource(R.string.onboarding_offline_setup_message))
            TextButton(onClick = onOpenSettings) { Text(stringResource(R.string.app_self_update_open_settings)) }
        }
        Button(onClick = onCreate, enabled = idle) { Text(stringResource(R.string.create)) }
        TextButton(onClick = onLoginWithAmber, enabled = idle) { Text(stringResource(R.string.onboarding_login_with_amber)) }
    }
}
