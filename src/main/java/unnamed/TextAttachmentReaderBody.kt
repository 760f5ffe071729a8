package unnamed

import android.util.Patterns
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * The text attachment reader's body (TextAttachmentReaderKt.attachmentBody): the document's text,
 * selectable, with the range an accessibility service selected ([TextAttachmentSelectionState])
 * marked, and each web address a link that [onOpenLink] opens when the reader is given one.
 * [onCopyLink] and [onCopyText] are the reader's copy actions, which its toolbar runs.
 */
@Composable
fun AttachmentReaderCompose(
    document: TextAttachmentDocument,
    selection: TextAttachmentSelectionState,
    onOpenLink: ((String) -> Unit)?,
    onCopyLink: ((String) -> Unit)?,
    onCopyText: (String) -> Unit,
) {
    val highlight = MaterialTheme.colorScheme.primaryContainer
    val link = MaterialTheme.colorScheme.primary
    val selected = selection.selection
    val text = remember(document, selected, onOpenLink, highlight, link) {
        readerText(document.text, selected, onOpenLink, SpanStyle(background = highlight), SpanStyle(color = link, textDecoration = TextDecoration.Underline))
    }
    SelectionContainer {
        Text(text = text, style = MaterialTheme.typography.bodyLarge)
    }
}

/** [text] with [selected] in [selectedStyle] and, when [onOpenLink] is given, its web addresses as links. */
internal fun readerText(
    text: String,
    selected: TextRange,
    onOpenLink: ((String) -> Unit)?,
    selectedStyle: SpanStyle,
    linkStyle: SpanStyle,
): AnnotatedString = buildAnnotatedString {
    append(text)
    if (!selected.collapsed && selected.max <= text.length) {
        addStyle(selectedStyle, selected.min, selected.max)
    }
    if (onOpenLink != null) {
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val url = matcher.group()
            addLink(LinkAnnotation.Clickable(url, androidx.compose.ui.text.TextLinkStyles(linkStyle)) { onOpenLink(url) }, matcher.start(), matcher.end())
        }
    }
}

/** What the reader reads aloud of a document (readAloud): one text, [text]. */
class SpeechSegment(val text: String)

/**
 * The read-aloud of a text attachment (readAloud): the title, the intro, the document's text and the
 * outro, each blank one left out, a paragraph apart; the document's text is cut at [maxLength]
 * characters (at the last white space before it, when there is one), and not cut when [maxLength] is
 * not positive.
 */
fun buildSpeechSegment(
    document: TextAttachmentDocument,
    title: String,
    intro: String,
    outro: String,
    maxLength: Int,
): SpeechSegment {
    val body = document.text.trim()
    val spoken =
        if (maxLength <= 0 || body.length <= maxLength) {
            body
        } else {
            val cut = body.lastIndexOfAny(charArrayOf(' ', '\n', '\t'), maxLength)
            body.substring(0, if (cut > 0) cut else maxLength).trimEnd()
        }
    return SpeechSegment(listOf(title, intro, spoken, outro).filter { it.isNotBlank() }.joinToString("\n\n") { it.trim() })
}
