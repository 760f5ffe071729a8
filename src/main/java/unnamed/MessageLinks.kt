package unnamed

import dev.ipf.marmotkit.MarkdownBlockFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.MarkdownInlineFfi
import dev.ipf.marmotkit.MarkdownLinkDestinationKindFfi
import dev.ipf.marmotkit.MarkdownListItemFfi
import dev.ipf.marmotkit.MarkdownTableCellFfi

/** The message row's markdown: which document its text is drawn from. */
object MarkdownParser {
    /**
     * The document of [text]: the caller's [markdownDocument] when it has one, else the core's tokens of the
     * record's [plaintext] when the text shown is that plaintext; null (plain text) for a placeholder, with rich
     * text off, or for a text the core has not parsed.
     */
    fun parse(
        text: String, plaintext: String, contentTokens: MarkdownDocumentFfi, markdownDocument: MarkdownDocumentFfi?,
        isPlaceholder: Boolean, richText: Boolean,
    ): MarkdownDocumentFfi? = when {
        isPlaceholder || !richText -> null
        markdownDocument != null -> markdownDocument
        text == plaintext -> contentTokens
        else -> null
    }
}

/** The web links of a document, in order of first appearance, one per normalized url (the row's link previews). */
class LinkCollector {
    val links: LinkedHashMap<String, LinkEntry> = LinkedHashMap()

    fun collect(blocks: List<MarkdownBlockFfi>) {
        for (block in blocks) {
            when (block) {
                is MarkdownBlockFfi.Paragraph -> collectInlines(block.inlines)
                is MarkdownBlockFfi.Heading -> collectInlines(block.inlines)
                is MarkdownBlockFfi.BlockQuote -> collect(block.blocks)
                is MarkdownBlockFfi.ListBlock -> block.items.forEach { collectItem(it) }
                is MarkdownBlockFfi.Table -> (block.header + block.rows.flatten()).forEach { collectCell(it) }
                else -> Unit
            }
        }
    }

    private fun collectItem(item: MarkdownListItemFfi) = collect(item.blocks)

    private fun collectCell(cell: MarkdownTableCellFfi) = collectInlines(cell.inlines)

    private fun collectInlines(inlines: List<MarkdownInlineFfi>) {
        for (inline in inlines) {
            when (inline) {
                is MarkdownInlineFfi.Autolink -> add(inline.url, null, inline.classification)
                is MarkdownInlineFfi.Link -> {
                    add(inline.dest, inline.title, inline.classification)
                    collectInlines(inline.children)
                }
                is MarkdownInlineFfi.Emph -> collectInlines(inline.children)
                is MarkdownInlineFfi.Strong -> collectInlines(inline.children)
                is MarkdownInlineFfi.Strikethrough -> collectInlines(inline.children)
                else -> Unit
            }
        }
    }

    private fun add(url: String, title: String?, kind: MarkdownLinkDestinationKindFfi) {
        if (kind != MarkdownLinkDestinationKindFfi.WEB) return
        val key = LinkExtractor.normalize(url)
        if (!links.containsKey(key)) links[key] = LinkEntry(links.size.toLong(), title, url)
    }
}

/** A collected link's address. */
val LinkEntry.url: String get() = target

/** The row's comparison of a text's tokens with its links. */
object LinkExtractor {
    /** A web address as a message text writes it. */
    val urlPattern: Regex = Regex("(?i)\\b(?:https?://|www\\.)[^\\s<>\"]+")

    /** The address compared: trimmed, without a trailing slash or sentence punctuation, case-folded. */
    fun normalize(url: String): String = url.trim().trimEnd('.', ',', ';', ':', '!', '?', ')').trimEnd('/').lowercase()
}

/** The text cut at each match: the matches and the runs between them, in order (blank runs included). */
fun Regex.splitTokens(text: CharSequence): List<String> {
    val tokens = ArrayList<String>()
    var last = 0
    for (match in findAll(text)) {
        if (match.range.first > last) tokens.add(text.substring(last, match.range.first))
        tokens.add(match.value)
        last = match.range.last + 1
    }
    if (last < text.length) tokens.add(text.substring(last))
    return tokens
}
