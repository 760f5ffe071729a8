package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * A message's reactions as its row shows them (ReactionComposables' pills: ReactionItem): the standing reactions to it
 * in the controller's timeline (reaction events that answer it and were not taken back, as ownReaction reads the
 * account's), one item per emoji in the order first given, with how many reacted with it and whether the account did.
 */
fun ChatController.reactionsFor(messageIdHex: String): List<ReactionItem> =
    getTimelineItems().filter { it.kind == 7uL && it.replyToMessageIdHex == messageIdHex && !it.deleted }
        .groupBy { it.plaintext }
        .map { (emoji, events) -> ReactionItem(emoji, events.size, events.any { it.direction == "sent" }) }

/**
 * The reactions row under a message's content (MessageContentRenderer): a pill per emoji (the account's own on the
 * container colour), then, when the row carries the message's label, its time; a failed own message offers its
 * retry. Nothing shows for a message with no reactions and no label.
 */
object ReactionsRow {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        reactions: List<ReactionItem>, isFailed: Boolean, onRetry: Function0<*>?, isSelecting: Boolean, timestamp: String?,
        showsState: Boolean, status: Any?, expiry: Any?, showsExpiry: Boolean, composer: Composer, changed: Int,
    ) {
        val row: @Composable () -> Unit = { Row(reactions, isFailed, onRetry, timestamp) }
        (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Row(reactions: List<ReactionItem>, isFailed: Boolean, onRetry: Function0<*>?, timestamp: String?) {
        if (reactions.isEmpty() && timestamp == null && !(isFailed && onRetry != null)) return
        FlowRow(Modifier.padding(horizontal = 8.dp, vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (reaction in reactions) {
                val colors = MaterialTheme.colorScheme
                Text(
                    "${reaction.emoji} ${reaction.count}",
                    Modifier.background(if (reaction.reactedByMe) colors.primaryContainer else colors.surfaceVariant, RoundedCornerShape(12.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            if (timestamp != null) Text(timestamp, style = MaterialTheme.typography.labelSmall)
            if (isFailed && onRetry != null) TextButton({ onRetry.invoke() }) { Text(stringResource(R.string.retry)) }
        }
    }
}
