package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The second line of a chat list row (w79.h, from ComposeLambda4's row content): the last message's
 * delivery mark when it has one (the row passes none for a draft or an invitation), then the preview
 * text on one line; a draft's text (the row has put the draft prefix in front) shows in the theme's
 * accent, any other in the muted content colour.
 */
@Composable
fun ChatRowPreview(text: AnnotatedString, draft: Boolean, delivery: DeliveryState?, modifier: Modifier) {
    val colors = (ComposeLocals.localTheme.current as ThemeHolder).colors
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (delivery != null) {
            val icon = when (delivery) {
                DeliveryState.Sending -> Icons.Filled.Schedule
                DeliveryState.Sent -> Icons.Filled.Done
                DeliveryState.Failed -> Icons.Filled.ErrorOutline
            }
            Icon(icon, contentDescription = delivery.name, Modifier.size(14.dp), tint = Color(colors.deliveryColors.colorOf(delivery).toULong()))
            Spacer(Modifier.width(4.dp))
        }
        Text(
            text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium,
            color = Color((if (draft) colors.accent else colors.onSurfaceVariant).toULong()),
        )
    }
}
