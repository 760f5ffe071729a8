package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * A message as a bubble (BubbleColorLambda is its restart): [text] on the bubble's colour [color] (a packed Color),
 * then a line with [timeLabel], the delivery [status] and, for a disappearing message ([retention] with a period), its
 * period; outlined when [selected], faded when [dimmed]. A tap selects it and a long press opens its actions, while
 * [enabled]. Reading chosen: nothing calls it; its arguments are the restart's, in its order.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageBubble(
    text: String,
    color: Long,
    enabled: Boolean,
    status: DeliveryStatus,
    timeLabel: String,
    onSelect: () -> Unit,
    retention: AttachmentMeta,
    onLongPress: () -> Unit,
    selected: Boolean,
    dimmed: Boolean,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(16.dp)
    val outlined = if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else Modifier
    Column(
        modifier
            .alpha(if (dimmed) 0.5f else 1f)
            .then(outlined)
            .background(Color(color.toULong()), shape)
            .combinedClickable(enabled = enabled, onLongClick = onLongPress, onClick = onSelect)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(text)
        Row {
            Text(timeLabel, style = MaterialTheme.typography.labelSmall)
            Spacer(Modifier.width(6.dp))
            Text(stringResource(statusLabel(status)), style = MaterialTheme.typography.labelSmall)
            if (retention.durationSecs > 0uL) {
                Spacer(Modifier.width(6.dp))
                Text("${retention.durationSecs}s", style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** The word for a delivery status, as the message info names it. */
private fun statusLabel(status: DeliveryStatus): Int = when (status) {
    DeliveryStatus.Received -> R.string.message_status_received
    DeliveryStatus.Pending -> R.string.message_status_pending
    DeliveryStatus.Sent -> R.string.message_status_sent
    DeliveryStatus.Failed -> R.string.message_status_failed
    DeliveryStatus.Streaming -> R.string.message_status_streaming
}
