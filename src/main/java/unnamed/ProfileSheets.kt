package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The profile sheet that only its restart names (ComposeLambda4 16, through ProfileComposables.profileSheet), written
 * from the values that restart passes, in its plainest form: a bottom sheet that [onDismiss] closes, with the status
 * part over the body part. The parts are the caller's and take the retry themselves.
 */
object ProfileSheets {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun profileSheet(
        @Suppress("UNUSED_PARAMETER") accounts: AccountManager,
        onDismiss: () -> Unit,
        @Suppress("UNUSED_PARAMETER") onRetry: (Any?) -> Unit,
        renderStatus: @Composable () -> Unit,
        renderBody: @Composable () -> Unit,
    ) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                renderStatus()
                renderBody()
            }
        }
    }
}
