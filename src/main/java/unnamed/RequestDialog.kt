package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * A permission request as a dialog (ComposeContentLambda2 8: the camera permission, whose request is
 * PermissionRequestAction 7): while shown, the text with the caller's content under it; OK runs onRequest, Cancel and
 * a dismiss run onDismiss.
 */
@Composable
fun RequestDialog(shown: Boolean, text: String?, onDismiss: () -> Unit, onRequest: () -> Unit, content: @Composable () -> Any?) {
    if (!shown) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onRequest) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.app_self_update_permission_title)) },
        text = {
            Column {
                if (!text.isNullOrEmpty()) Text(text)
                content()
            }
        },
    )
}
