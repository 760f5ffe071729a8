package unnamed

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import dev.ipf.marmotkit.MarkdownBlockFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.MarkdownInlineFfi
import dev.ipf.marmotkit.MarkdownListKindFfi

/**
 * A parsed markdown document shown as one text (MarkdownRenderer.renderDocument: a message's body, an
 * embedded nostr event): blocks one after another, headings bold, list items with their marker, quotes
 * and code set apart, links and nostr: references tappable (opened as URLs); selectable text when asked.
 */
@Composable
fun MarkdownDocumentText(document: MarkdownDocumentFfi, modifier: Modifier, selectable: Boolean) {
    val text = remember(document) { markdownAnnotatedString(document) }
    if (selectable) {
        SelectionContainer(modifier) { Text(text) }
    } else {
        Text(text, modifier)
    }
}

fun markdownAnnotatedString(document: MarkdownDocumentFfi): AnnotatedString =
    buildAnnotatedString {
        document.blocks.forEachIndexed { index, block ->
            if (index > 0) append("\n\n")
            appendBlock(block, "")
        }
    }

private val monospace = SpanStyle(fontFamily = FontFamily.Monospace)

private fun AnnotatedString.Builder.appendBlock(block: MarkdownBlockFfi, indent: String) {
    when (block) {
        is MarkdownBlockFfi.Paragraph -> appendInlines(block.inlines)
        is MarkdownBlockFfi.Heading -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendInlines(block.inlines) }
        is MarkdownBlockFfi.ListBlock ->
            block.items.forEachIndexed { i, item ->
                if (i > 0) append(if (block.tight) "\n" else "\n\n")
                val marker =
                    when (val kind = block.kind) {
                        is MarkdownListKindFfi.Bullet -> "•"
                        is MarkdownListKindFfi.Ordered -> "${kind.start.toLong() + i}${kind.delimiter}"
                    }
                val check = when (item.checked) { true -> "☑ "; false -> "☐ "; null -> "" }
                append("$indent$marker $check")
                item.blocks.forEachIndexed { j, inner ->
                    if (j > 0) append("\n$indent   ")
                    appendBlock(inner, "$indent   ")
                }
            }
        is MarkdownBlockFfi.BlockQuote ->
            withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                block.blocks.forEachIndexed { i, inner ->
                    if (i > 0) append("\n")
                    append("$indent│ ")
                    appendBlock(inner, "$indent│ ")
                }
            }
        is MarkdownBlockFfi.CodeBlock -> withStyle(monospace) { append(block.content.trimEnd('\n')) }
        is MarkdownBlockFfi.MathBlock -> withStyle(monospace) { append(block.content) }
        MarkdownBlockFfi.ThematicBreak -> append("———")
        is MarkdownBlockFfi.Table ->
            (listOf(block.header) + block.rows).forEachIndexed { i, row ->
                if (i > 0) append("\n")
                row.forEachIndexed { j, cell ->
                    if (j > 0) append(" | ")
                    if (i == 0) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendInlines(cell.inlines) } else appendInlines(cell.inlines)
                }
            }
    }
}

private fun AnnotatedString.Builder.appendInlines(inlines: List<MarkdownInlineFfi>) {
    for (inline in inlines) {
        when (inline) {
            is MarkdownInlineFfi.Text -> append(inline.content)
            MarkdownInlineFfi.SoftBreak -> append(" ")
            MarkdownInlineFfi.HardBreak -> append("\n")
            is MarkdownInlineFfi.Code -> withStyle(monospace) { append(inline.content) }
            is MarkdownInlineFfi.Math -> withStyle(monospace) { append(inline.content) }
            is MarkdownInlineFfi.Strong -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendInlines(inline.children) }
            is MarkdownInlineFfi.Emph -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { appendInlines(inline.children) }
            is MarkdownInlineFfi.Strikethrough ->
                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { appendInlines(inline.children) }
            is MarkdownInlineFfi.Link -> withLink(LinkAnnotation.Url(inline.dest)) { appendInlines(inline.children) }
            is MarkdownInlineFfi.Image -> withLink(LinkAnnotation.Url(inline.dest)) { appendInlines(inline.alt) }
            is MarkdownInlineFfi.Autolink -> withLink(LinkAnnotation.Url(inline.url)) { append(inline.url) }
            is MarkdownInlineFfi.NostrMention -> withLink(LinkAnnotation.Url("nostr:" + inline.entity.bech32)) { append(inline.entity.bech32) }
            is MarkdownInlineFfi.NostrUri -> withLink(LinkAnnotation.Url("nostr:" + inline.entity.bech32)) { append("nostr:" + inline.entity.bech32) }
        }
    }
}
