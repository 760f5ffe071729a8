package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A message's meta line (MessageRecordRenderer's call, under the message's content): when it was sent ([timeText],
 * as the conversation words it), an edit mark for an edited message, a timer while it disappears ([expiry]: its
 * retention), and the account's own message's delivery mark ([phase], MessageStatusUi.renderSendPhase), in the
 * muted colour, on the right for an outgoing message; a selected row's line on its container colour's text.
 * [onClick] (none by default) makes the line clickable. [timestamp] (its time in seconds), [senderName] and
 * [avatarStyle] are the row's own to show: the line leaves them to it.
 */
object MessageRenderer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun renderMessage(
        timeText: String, timestamp: Long, isOutgoing: Boolean, phase: SendPhase, senderName: String?, avatarStyle: Function0<*>?,
        expiry: AttachmentMeta?, modifier: Modifier?, isSelected: Boolean, isEdited: Boolean, onClick: Function0<*>?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val line: @Composable () -> Unit = { MetaLine(timeText, isOutgoing, phase, expiry, modifier ?: Modifier, isSelected, isEdited, onClick) }
        (line as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun MetaLine(
        timeText: String, isOutgoing: Boolean, phase: SendPhase, expiry: AttachmentMeta?, modifier: Modifier,
        isSelected: Boolean, isEdited: Boolean, onClick: Function0<*>?,
    ) {
        val colors = MaterialTheme.colorScheme
        val color = if (isSelected) colors.onSecondaryContainer else colors.onSurfaceVariant
        Row(
            (if (onClick != null) modifier.clickable { onClick.invoke() } else modifier).fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, if (isOutgoing) Alignment.End else Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isEdited) Icon(Icons.Filled.Edit, null, Modifier.size(12.dp), tint = color)
            if (expiry != null) Icon(Icons.Filled.Timer, null, Modifier.size(12.dp), tint = color)
            Text(timeText, color = color, style = MaterialTheme.typography.labelSmall)
            if (isOutgoing) MessageStatusUi.renderSendPhase(phase, color.value.toLong(), androidx.compose.runtime.currentComposer, 0)
        }
    }
}
