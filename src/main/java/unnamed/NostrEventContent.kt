package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.Clipboard
import dev.ipf.marmotkit.MarkdownDocumentFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The content of a nostr event embedded in a message (NostrEventReaderKt.NostrEventEmbed's card): the
 * event's section (EventContentSection) with the markdown and the loading flag that the embed's load
 * keeps in [markdownState] and [loadingState]. With a reference, copy puts its "nostr:" URI [uri] on
 * the clipboard (ClipboardCopier, kind 0: "nostr:" and the entity, labelled "Nostr event") and open hands it to the app that
 * views nostr: URIs; without one, copy stays null and the section's header shows neither button.
 */
class NostrEventContent(
    private val document: DocumentState,
    private val reference: String?,
    private val onLinkClick: (Any?) -> Any?,
    private val onLinkLongPress: (Any?) -> Any?,
    private val onLinkHover: (Any?) -> Any?,
    private val uri: String?,
    private val onClick: () -> Unit,
    private val markdownState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val scope: CoroutineScope,
    private val clipboard: Clipboard,
    private val context: Context,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val onCopy: (() -> Unit)? = uri?.let { value ->
        { scope.launch(block = ClipboardCopier(clipboard, value.substring(6), null, 0) as suspend CoroutineScope.() -> Unit) }
    }

    /** Never null, as EventContentSection requires; the header shows it only beside [onCopy]. */
    private val onOpen: () -> Unit = {
        if (uri != null) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                Log.w("NostrEvent", "no app opens $uri")
            }
        }
    }

    private val content: @Composable () -> Unit = {
        NostrEventReaderKt.EventContentSection(
            document, reference, markdownState.value as MarkdownDocumentFfi?, loadingState.value as Boolean,
            onLinkClick, onLinkLongPress, onLinkHover, onClick, onCopy, onOpen, Modifier, currentComposer, 0,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
