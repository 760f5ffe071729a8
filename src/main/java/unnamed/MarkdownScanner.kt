package unnamed

import dev.ipf.marmotkit.MarkdownBlockFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.MarkdownInlineFfi

/**
 * The message search's test of one message (f3 19, cached per message in MessageMatchCache):
 * whether the text a reader sees in the message's markdown holds the searched text, ignoring
 * case. Text, code, link and image text and link addresses count; a Nostr mention counts under
 * the label that [labelOf] gives its entity, when it gives one.
 */
object MarkdownScanner {
    @JvmStatic
    fun containsMatch(document: MarkdownDocumentFfi, target: String, labelOf: Function1<Any?, Any?>): Boolean {
        if (target.isEmpty()) return true
        val text = StringBuilder()
        document.blocks.forEach { appendBlock(it, text, labelOf) }
        return text.contains(target, ignoreCase = true)
    }

    private fun appendBlock(block: MarkdownBlockFfi, out: StringBuilder, labelOf: Function1<Any?, Any?>) {
        when (block) {
            is MarkdownBlockFfi.Paragraph -> appendInlines(block.inlines, out, labelOf)
            is MarkdownBlockFfi.Heading -> appendInlines(block.inlines, out, labelOf)
            is MarkdownBlockFfi.ListBlock -> block.items.forEach { item -> item.blocks.forEach { appendBlock(it, out, labelOf) } }
            is MarkdownBlockFfi.BlockQuote -> block.blocks.forEach { appendBlock(it, out, labelOf) }
            is MarkdownBlockFfi.CodeBlock -> out.append(block.content)
            is MarkdownBlockFfi.MathBlock -> out.append(block.content)
            is MarkdownBlockFfi.Table -> (listOf(block.header) + block.rows).forEach { row ->
                row.forEach { cell -> appendInlines(cell.inlines, out, labelOf); out.append('\n') }
            }
            else -> {}
        }
        out.append('\n')
    }

    private fun appendInlines(inlines: List<MarkdownInlineFfi>, out: StringBuilder, labelOf: Function1<Any?, Any?>) {
        for (inline in inlines) {
            when (inline) {
                is MarkdownInlineFfi.Text -> out.append(inline.content)
                is MarkdownInlineFfi.Code -> out.append(inline.content)
                is MarkdownInlineFfi.Math -> out.append(inline.content)
                is MarkdownInlineFfi.Autolink -> out.append(inline.url)
                is MarkdownInlineFfi.Emph -> appendInlines(inline.children, out, labelOf)
                is MarkdownInlineFfi.Strong -> appendInlines(inline.children, out, labelOf)
                is MarkdownInlineFfi.Strikethrough -> appendInlines(inline.children, out, labelOf)
                is MarkdownInlineFfi.Link -> appendInlines(inline.children, out, labelOf)
                is MarkdownInlineFfi.Image -> appendInlines(inline.alt, out, labelOf)
                is MarkdownInlineFfi.NostrMention -> labelOf(inline.entity)?.let { out.append(it) }
                is MarkdownInlineFfi.SoftBreak, is MarkdownInlineFfi.HardBreak -> out.append(' ')
                else -> {}
            }
        }
    }
}
