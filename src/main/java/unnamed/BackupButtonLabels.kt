package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The encrypted backup screen's button labels (BackupScreenContent): the result card's Copy (the backup to the
 * clipboard) and OK (the card closes), and the create button's label (ConfirmLambda).
 */
object BackupButtonLabels {
    @JvmField
    val leftButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.copy)) }

    @JvmField
    val rightButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }

    /** The create button's label: a small progress indicator while the backup is made, else the screen's title. */
    @JvmStatic
    @Composable
    fun confirmLabel(busy: Boolean) {
        if (busy) {
            CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            Text(stringResource(R.string.encrypted_backup_title))
        }
    }
}
