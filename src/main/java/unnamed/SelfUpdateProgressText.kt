package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The text of the self-update progress dialog (ChatAppUtils.SelfUpdateProgressDialog, through `SelfUpdateProgressTextSlot`
 * kind 1): the body line and under it the download's progress, a running bar while the total is
 * unknown (indeterminate, or no progress given), else the share downloaded.
 */
@Composable
fun SelfUpdateProgressText(body: String, indeterminate: Boolean, progress: Float?) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(body)
        if (indeterminate || progress == null) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        } else {
            LinearProgressIndicator({ progress }, Modifier.fillMaxWidth())
        }
    }
}
