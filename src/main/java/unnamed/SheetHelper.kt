package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * A sheet's list section as GroupRecoveryContent 2 restarts it: each entry of [items] as a line, the chosen entry's
 * number ([selected]) when there is one, and, when [showAction] is set, a Close that calls [onClose] (disabled while
 * [busy]). [listener] is the node that the sheet's draw calls report to; the section hands it on unread.
 */
object SheetHelper {
    @JvmStatic
    @Composable
    fun show(
        items: List<*>,
        showAction: Boolean,
        selected: Long?,
        @Suppress("UNUSED_PARAMETER") listener: SelectionListener,
        busy: Boolean,
        onClose: () -> Unit,
    ) {
        Column {
            for (item in items) {
                Text(item.toString())
            }
            if (selected != null) {
                Text(selected.toString())
            }
            if (showAction) {
                TextButton(onClick = onClose, enabled = !busy) { Text(stringResource(R.string.close)) }
            }
        }
    }
}
