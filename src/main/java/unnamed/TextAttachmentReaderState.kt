package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setSelection
import androidx.compose.ui.text.TextRange
import dev.ipf.marmotkit.MarkdownDocumentFfi

/** The document the text attachment reader shows: a text attachment read (TextAttachmentParse's ChatSnapshot). */
typealias TextAttachmentDocument = ChatSnapshot

/** The read text's Markdown document, null unless the attachment is Markdown. */
val ChatSnapshot.markdown: MarkdownDocumentFfi? get() = document

/** What the text attachment reader shows: the spinner, why the text could not be read, or the document. */
sealed class ReaderState {
    object Loading : ReaderState()

    data class Error(val message: TextAttachmentFailure) : ReaderState()

    data class Content(val document: TextAttachmentDocument) : ReaderState()
}

/** The reader's failure view (retry for a failed download, and the external viewer): FolderChatUi.TextAttachmentError. */
@Composable
fun TextAttachmentPreview(message: TextAttachmentFailure, onRetry: () -> Unit, onOpenExternally: () -> Unit) {
    FolderChatUi.TextAttachmentError(message, onRetry, onOpenExternally, currentComposer, 0)
}

/** The range selected in the reader's text; TextRange.Zero when nothing is selected. */
class TextAttachmentSelectionState {
    var selection by mutableStateOf(TextRange.Zero)
        private set

    /** Selects range; true when the selection changed. */
    fun requestSelection(range: TextRange): Boolean {
        if (range == selection) {
            return false
        }
        selection = range
        return true
    }
}

/** The reader's selection, kept while the same attachment is shown. */
@Composable
fun rememberTextAttachmentSelectionState(candidate: TextAttachmentCandidate): TextAttachmentSelectionState =
    remember(candidate) { TextAttachmentSelectionState() }

/** Lets accessibility services select a range of the document's text through onRequestSelection. */
fun Modifier.textAttachmentSelection(document: TextAttachmentDocument, onRequestSelection: (TextRange) -> Boolean): Modifier =
    semantics {
        setSelection { start, end, _ ->
            // A range outside the text is refused.
            val length = document.text.length
            if (start < 0 || end < 0 || start > length || end > length) false else onRequestSelection(TextRange(start, end))
        }
    }
