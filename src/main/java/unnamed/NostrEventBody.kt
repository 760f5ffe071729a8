package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import dev.ipf.marmotkit.MarkdownDocumentFfi

/**
 * The content of a nostr event's section (NostrEventReaderKt.EventContentSection's surface): the
 * header row (EventActions: the leading button, the event type, copy and open), then the event itself
 * (NostrEventReader: title, byline, reference and the body, loading, markdown or plain text).
 */
class NostrEventBody(
    private val document: DocumentState,
    private val onOpen: () -> Unit,
    private val onClick: () -> Unit,
    private val onCopy: () -> Unit,
    private val reference: String?,
    private val markdown: MarkdownDocumentFfi?,
    private val loading: Boolean,
    private val onLinkClick: (Any?) -> Any?,
    private val onLinkLongPress: (Any?) -> Any?,
    private val onLinkHover: (Any?) -> Any?,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Column {
            NostrEventReaderKt.EventActions(document, onClick, onCopy, onOpen, currentComposer, 0)
            NostrEventReaderKt.NostrEventReader(
                document, reference, markdown, loading, onLinkClick, onLinkLongPress, onLinkHover, currentComposer, 0,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
