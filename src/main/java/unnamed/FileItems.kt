package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

/** A file in a chat as ComposeLambda3 12 and 13 hand it to FileItems: the core's reference of the attachment. */
class FileAttachment(@JvmField val reference: MediaAttachmentReferenceFfi)

/** The file rows that ComposeLambda3 12 restarts (its four values, in the same order). */
object FileItems {
    /**
     * A file's row in [chat] (the app state [repository] beside it): the file's name and media type; a tap hands the
     * file to [onOpen].
     */
    @JvmStatic
    @Composable
    fun showFileItem(file: FileAttachment, chat: ChatController, repository: AccountRepository, onOpen: ValueCallback) {
        Row(
            Modifier.fillMaxWidth().clickable { onOpen.accept(file) }.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.AttachFile, contentDescription = null)
            Column(Modifier.weight(1f)) {
                Text(file.reference.fileName, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    file.reference.mediaType,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
    /**
     * A file's row without a tap (ComposeLambda3 13): the file's name and media type; the semantics [receiver] it is
     * handed takes the file's name as its content description.
     */
    @JvmStatic
    @Composable
    fun showAttachmentItem(file: FileAttachment, chat: ChatController, repository: AccountRepository, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = file.reference.fileName
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.AttachFile, contentDescription = null)
            Column(Modifier.weight(1f)) {
                Text(file.reference.fileName, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    file.reference.mediaType,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
