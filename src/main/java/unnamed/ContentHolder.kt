package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * A message row's read-aloud content (GroupComposables.showGroupDetails produces it for the row's message with
 * ChatSendDraft 2, starting from an empty one, and hands its parts to GroupDetailsScreen.showContent): the passage
 * being read aloud when it is in this message, the list that takes the row's entries, and where the reading
 * stands in the message.
 */
open class ContentHolder(
    @JvmField val passage: Passage?,
    @JvmField val messageList: MessageList?,
    @JvmField val details: ContentDetails?,
) {
    /**
     * Drawn over a box's content after it (ComposeLambda4 14): while the reading is in this content, its progress
     * through the message and a Stop that calls [onDismiss]; nothing otherwise.
     */
    @Composable
    open fun render(onDismiss: () -> Unit) {
        val reading = details ?: return
        Row(verticalAlignment = Alignment.CenterVertically) {
            LinearProgressIndicator(progress = { reading.progress }, modifier = Modifier.weight(1f))
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.tts_bar_stop)) }
        }
    }
}
