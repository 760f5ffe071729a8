/*
 * Lays out one chat-list row as a single clickable Compose row, where a tap runs onClick and a
 * hold runs onLongClick. The optional icon sits at the left, the text column fills the middle, and
 * the time with the type label is aligned to the right end. A null label shows as an empty line,
 * while a null or empty subtitle or type label is left out.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** One row of a chat list: its type's icon, the label over a subtitle, the type's label and the time. */
object ChatRowContent {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun render(
        label: String?,
        subtitle: String?,
        timestamp: Long,
        typeLabel: String?,
        typeIcon: String?,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
    ) {
        val colors = MaterialTheme.colorScheme
        // combinedClickable comes before padding, so the padded margin also takes taps and holds.
        Row(
            Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an icon the spacer goes too, so the text starts at the padding edge.
            if (typeIcon != null) {
                Text(typeIcon, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.width(12.dp))
            }
            // weight(1f) gives this column only the width the right column leaves, so a long label
            // ellipsizes rather than pushing the time off the row.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(label.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                // The time always shows, even when the type label below it is skipped.
                Text(ChatSupport.formatRelativeTimestamp(timestamp, currentComposer), color = colors.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                if (!typeLabel.isNullOrEmpty()) {
                    Text(typeLabel, color = colors.primary, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
