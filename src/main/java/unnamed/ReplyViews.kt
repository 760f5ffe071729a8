package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/** The message a reply answers (ChipRowLambda's default kind): its [text]. */
interface ReplyTarget {
    val text: String
}

/**
 * The reply being written to it (ChipRowLambda's default kind), and what the composer's reply banner shows of the
 * message answered (ComposerReplyContent; the pane's third value, a [ChatSource], is one): its media kind, its text,
 * its media's uri and file name and its thumbnail, each null where the banner works it out from the message and its
 * attachments instead.
 */
open class ReplyDraft(
    @JvmField val mediaType: MediaKind?,
    @JvmField val text: String?,
    @JvmField val uri: String?,
    @JvmField val fileName: String?,
    @JvmField val thumbnail: String?
)

/** The reply row (ChipRowLambda's default kind is its restart). */
object ReplyViews {
    /** The row above the composer that tells a reply is being written: the reply label over the answered message's text. */
    @JvmStatic
    @Composable
    fun replyRow(target: ReplyTarget, draft: ReplyDraft, repository: AccountRepository) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(stringResource(R.string.reply), style = MaterialTheme.typography.labelMedium)
            Text(target.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
