/*
 * Walks a parsed Markdown block tree and adds the bech32 string of every Nostr mention and nostr:
 * URI it reaches to a set that the caller supplies. collect handles blocks: it goes one level
 * deeper into block quotes and list items, and passes the inlines of paragraphs, headings and
 * table cells to collectInlines at the same depth. collectInlines goes one level deeper into
 * emphasis, strong, strikethrough, link children and image alt text. Both stop once depth reaches
 * 24, so anything nested deeper is skipped without notice. Duplicates are left to the set's own
 * add, and the walk keeps no state of its own.
 */
package unnamed;

import dev.ipf.marmotkit.MarkdownBlockFfi;
import dev.ipf.marmotkit.MarkdownInlineFfi;
import dev.ipf.marmotkit.MarkdownListItemFfi;
import dev.ipf.marmotkit.MarkdownTableCellFfi;

import java.util.List;
import java.util.Set;

/**
 * Collects the Nostr entities that a message's Markdown mentions (NostrMention and nostr: URIs), by
 * their bech32 as NostrReferenceCollector keys them, so that each is resolved once before the text
 * is rendered (extractFirstText, the chat list row's preview); InlineRenderer looks them up by it.
 */
public abstract class MarkdownMentions {
    /**
     * depth counts on from the caller's starting value; each nested quote or list adds one to it.
     */
    public static final void collect(List blocks, Set mentions, int depth) {
        // The walk goes as deep as MarkdownText.appendBlock renders: 24 levels.
        if (depth >= 24) {
            return;
        }
        // The raw list is cast element by element, so an element that is not a MarkdownBlockFfi
        // throws ClassCastException here.
        for (MarkdownBlockFfi block : (List<MarkdownBlockFfi>) blocks) {
            if (block instanceof MarkdownBlockFfi.Paragraph) {
                collectInlines(((MarkdownBlockFfi.Paragraph) block).getInlines(), mentions, depth);
            } else if (block instanceof MarkdownBlockFfi.Heading) {
                collectInlines(((MarkdownBlockFfi.Heading) block).getInlines(), mentions, depth);
            } else if (block instanceof MarkdownBlockFfi.BlockQuote) {
                collect(((MarkdownBlockFfi.BlockQuote) block).getBlocks(), mentions, depth + 1);
            } else if (block instanceof MarkdownBlockFfi.ListBlock) {
                for (MarkdownListItemFfi item : ((MarkdownBlockFfi.ListBlock) block).getItems()) {
                    collect(item.getBlocks(), mentions, depth + 1);
                }
            } else if (block instanceof MarkdownBlockFfi.Table) {
                MarkdownBlockFfi.Table table = (MarkdownBlockFfi.Table) block;
                // A table does not count as a nesting level, so header and body cells are read at
                // the table's own depth.
                for (MarkdownTableCellFfi cell : table.getHeader()) {
                    collectInlines(cell.getInlines(), mentions, depth);
                }
                for (List<MarkdownTableCellFfi> row : table.getRows()) {
                    for (MarkdownTableCellFfi cell : row) {
                        collectInlines(cell.getInlines(), mentions, depth);
                    }
                }
            }
            // Code, math and thematic breaks hold no mentions.
        }
    }

    private static void collectInlines(List inlines, Set mentions, int depth) {
        // Inline nesting shares the block depth: a paragraph inside three quotes, walked from 0,
        // has its inlines read at depths 3 through 23 only.
        if (depth >= 24) {
            return;
        }
        // Text, code, math and breaks match no branch and add nothing.
        for (MarkdownInlineFfi inline : (List<MarkdownInlineFfi>) inlines) {
            if (inline instanceof MarkdownInlineFfi.NostrMention) {
                // A mention and a nostr: URI that name the same entity add the same string, so a
                // set holds it only once.
                mentions.add(((MarkdownInlineFfi.NostrMention) inline).getEntity().getBech32());
            } else if (inline instanceof MarkdownInlineFfi.NostrUri) {
                mentions.add(((MarkdownInlineFfi.NostrUri) inline).getEntity().getBech32());
            } else if (inline instanceof MarkdownInlineFfi.Emph) {
                collectInlines(((MarkdownInlineFfi.Emph) inline).getChildren(), mentions, depth + 1);
            } else if (inline instanceof MarkdownInlineFfi.Strong) {
                collectInlines(((MarkdownInlineFfi.Strong) inline).getChildren(), mentions, depth + 1);
            } else if (inline instanceof MarkdownInlineFfi.Strikethrough) {
                collectInlines(((MarkdownInlineFfi.Strikethrough) inline).getChildren(), mentions, depth + 1);
            } else if (inline instanceof MarkdownInlineFfi.Link) {
                collectInlines(((MarkdownInlineFfi.Link) inline).getChildren(), mentions, depth + 1);
            } else if (inline instanceof MarkdownInlineFfi.Image) {
                collectInlines(((MarkdownInlineFfi.Image) inline).getAlt(), mentions, depth + 1);
            }
        }
    }
}
