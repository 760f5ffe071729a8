package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The items of the list where a finished dictation's delivery is chosen (f3 27 adds them to a LazyListScope): the
 * title, the two choices (tz2 7: pasting the text into the message field, or sending it, the current one marked),
 * and, in SendOnFinish, the line that says the message goes out at the end.
 */
object ShareSheetItems {
    @JvmField
    val header: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.dictation_delivery_title),
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }

    @JvmField
    val sendOnFinishHint: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.dictation_delivery_send_hint),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /** The two choices; a tap on one hands it on (onPaste for PasteIntoDraft, onSend for SendOnFinish). */
    @JvmStatic
    @Composable
    fun choices(options: ShareOptions, onPaste: () -> Any?, onSend: () -> Any?) {
        Choice(R.string.dictation_delivery_paste, options.sendMode == DeliveryMode.PasteIntoDraft) { onPaste() }
        Choice(R.string.dictation_delivery_send, options.sendMode == DeliveryMode.SendOnFinish) { onSend() }
    }

    @Composable
    private fun Choice(label: Int, selected: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = onClick)
            Text(stringResource(label), Modifier.padding(start = 8.dp))
        }
    }
}
