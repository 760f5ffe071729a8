/*
 * Loads a markdown document from a nullable string through FolderChatUi.loadMarkdownDocument and
 * publishes it into a Compose state. loadFiltered turns a document without blocks into null, while
 * loadPlain publishes the document as is. A null input clears the state without loading anything.
 */
package unnamed

import dev.ipf.marmotkit.MarkdownDocumentFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import androidx.compose.runtime.MutableState as MutableState2

class MarkdownLoader {
    // Publishes the parsed document, or null when it has no blocks.
    suspend fun loadFiltered(
        value: String?,
        scope: CoroutineScope,
        source: Function2<*, *, *>,
        sink: MutableState2<MarkdownDocumentFfi?>,
    ) {
        if (value == null) {
            sink.setValue(null)
        } else {
            val doc = FolderChatUi.loadMarkdownDocument(value, source as suspend (String) -> MarkdownDocumentFfi) as MarkdownDocumentFfi
            // Throws if the scope was cancelled while the document loaded, so a stale result never
            // reaches the sink.
            scope.coroutineContext.ensureActive()
            sink.setValue(if (doc.blocks.isNotEmpty()) doc else null)
        }
    }

    suspend fun loadPlain(
        value: String?,
        scope: CoroutineScope,
        source: Function2<*, *, *>,
        sink: MutableState2<MarkdownDocumentFfi?>,
    ) {
        if (value == null) {
            sink.setValue(null)
        } else {
            val doc = FolderChatUi.loadMarkdownDocument(value, source as suspend (String) -> MarkdownDocumentFfi) as MarkdownDocumentFfi
            scope.coroutineContext.ensureActive()
            sink.setValue(doc)
        }
    }
}
