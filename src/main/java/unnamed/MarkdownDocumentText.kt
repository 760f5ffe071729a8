package unnamed

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import dev.ipf.marmotkit.MarkdownBlockFfi
import dev.ipf.marmotkit.MarkdownInlineFfi
import dev.ipf.marmotkit.MarkdownListKindFfi

/**
 * [blocks] as one text: each block after the blank lines the parser counted before it ([blankLinesBefore], one when
 * not given); drawn in [style]'s colours when there is one, a quote's text in [secondary]'s text colour when there is
 * one; a link's tap handed to [onLink] when there is one (else the link opens as a URL), a nostr: mention's tap to
 * [onMention] with its bech32 when there is one, shown as [resolveName] gives it for the bech32 (else the bech32).
 */
fun markdownAnnotatedString(
    blocks: List<MarkdownBlockFfi>,
    blankLinesBefore: ByteArray?,
    style: MarkdownStyle?,
    secondary: MarkdownStyle?,
    onLink: ((LinkAnnotation) -> Unit)?,
    onMention: ((String) -> Unit)?,
    resolveName: ((String) -> Any?)?,
): AnnotatedString =
    buildAnnotatedString {
        val look = MarkdownLook(style, secondary, onLink, onMention, resolveName)
        blocks.forEachIndexed { index, block ->
            if (index > 0) append("\n".repeat(1 + (blankLinesBefore?.getOrNull(index)?.toInt() ?: 1).coerceAtLeast(0)))
            appendBlock(block, "", look)
        }
    }

/**
 * Markdown blocks as one text (MarkdownRenderer.render and renderBlocks), in a message's style when there is one: the
 * text in the style's colour and text style, links in its link colour; selectable text when asked.
 */
@Composable
fun MarkdownStyledText(
    blocks: List<MarkdownBlockFfi>,
    blankLinesBefore: ByteArray?,
    style: MarkdownStyle?,
    secondary: MarkdownStyle?,
    modifier: Modifier,
    selectable: Boolean,
    onLink: ((LinkAnnotation) -> Unit)?,
    onMention: ((String) -> Unit)?,
    resolveName: ((String) -> Any?)?,
) {
    val text =
        remember(blocks, blankLinesBefore, style, secondary, onLink, onMention, resolveName) {
            markdownAnnotatedString(blocks, blankLinesBefore, style, secondary, onLink, onMention, resolveName)
        }
    val textStyle = style?.bodyStyle() ?: LocalTextStyle.current
    if (selectable) {
        SelectionContainer(modifier) { Text(text, style = textStyle) }
    } else {
        // A message row's body registers its text's layout and place where the row's tap on a word finds them.
        val layouts = LocalTextLayouts.current
        val laidOut = remember { arrayOfNulls<TextLayoutResult>(1) }
        Text(text, if (layouts == null) modifier else modifier.onGloballyPositioned { at ->
            laidOut[0]?.let { layouts.entries[0L] = SelectableTextLayoutInfo(0L, at, it, text.text) }
        }, style = textStyle, onTextLayout = { laidOut[0] = it })
    }
}

/** Where a message row keeps its body's text layouts (MessageRecordHandler's store); none outside a row's body. */
val LocalTextLayouts = staticCompositionLocalOf<OrderedValueStore?> { null }

/** The colours and the handlers the builder below draws with (none: the plain document's look). */
private class MarkdownLook(
    private val style: MarkdownStyle?,
    secondary: MarkdownStyle?,
    private val onLink: ((LinkAnnotation) -> Unit)?,
    private val onMention: ((String) -> Unit)?,
    private val resolveName: ((String) -> Any?)?,
) {
    val code: SpanStyle = style?.let { monospace.merge(SpanStyle(background = it.highlightColor)) } ?: monospace
    val quoteBar: SpanStyle? = style?.let { SpanStyle(color = it.accentColor) }
    val quoteText: SpanStyle = SpanStyle(fontStyle = FontStyle.Italic, color = secondary?.textColor ?: Color.Unspecified)

    fun link(url: String): LinkAnnotation =
        LinkAnnotation.Url(
            url,
            style?.let { TextLinkStyles(SpanStyle(color = it.linkColor)) },
            onLink?.let { handler -> LinkInteractionListener { handler(it) } },
        )

    fun mention(bech32: String): LinkAnnotation =
        onMention?.let { handler ->
            LinkAnnotation.Clickable("nostr-profile:$bech32", style?.let { TextLinkStyles(SpanStyle(color = it.linkColor)) }) { handler(bech32) }
        } ?: link("nostr:$bech32")

    fun name(bech32: String): String = resolveName?.invoke(bech32)?.toString() ?: bech32
}

private val monospace = SpanStyle(fontFamily = FontFamily.Monospace)

private fun AnnotatedString.Builder.appendBlock(block: MarkdownBlockFfi, indent: String, look: MarkdownLook) {
    when (block) {
        is MarkdownBlockFfi.Paragraph -> appendInlines(block.inlines, look)
        is MarkdownBlockFfi.Heading -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendInlines(block.inlines, look) }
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
                    appendBlock(inner, "$indent   ", look)
                }
            }
        is MarkdownBlockFfi.BlockQuote ->
            withStyle(look.quoteText) {
                block.blocks.forEachIndexed { i, inner ->
                    if (i > 0) append("\n")
                    val bar = look.quoteBar
                    if (bar != null) withStyle(bar) { append("$indent│ ") } else append("$indent│ ")
                    appendBlock(inner, "$indent│ ", look)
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
                    if (i == 0) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendInlines(cell.inlines, look) } else appendInlines(cell.inlines, look)
                }
            }
    }
}

private fun AnnotatedString.Builder.appendInlines(inlines: List<MarkdownInlineFfi>, look: MarkdownLook) {
    for (inline in inlines) {
        when (inline) {
            is MarkdownInlineFfi.Text -> append(inline.content)
            MarkdownInlineFfi.SoftBreak -> append(" ")
            MarkdownInlineFfi.HardBreak -> append("\n")
            is MarkdownInlineFfi.Code -> withStyle(look.code) { append(inline.content) }
            is MarkdownInlineFfi.Math -> withStyle(monospace) { append(inline.content) }
            is MarkdownInlineFfi.Strong -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendInlines(inline.children, look) }
            is MarkdownInlineFfi.Emph -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { appendInlines(inline.children, look) }
            is MarkdownInlineFfi.Strikethrough ->
                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { appendInlines(inline.children, look) }
            is MarkdownInlineFfi.Link -> withLink(look.link(inline.dest)) { appendInlines(inline.children, look) }
            is MarkdownInlineFfi.Image -> withLink(look.link(inline.dest)) { appendInlines(inline.alt, look) }
            is MarkdownInlineFfi.Autolink -> withLink(look.link(inline.url)) { append(inline.url) }
            is MarkdownInlineFfi.NostrMention -> withLink(look.mention(inline.entity.bech32)) { append(look.name(inline.entity.bech32)) }
            is MarkdownInlineFfi.NostrUri -> withLink(look.mention(inline.entity.bech32)) { append("nostr:" + inline.entity.bech32) }
        }
    }
}
