/*
 * Checks MarkdownText.render's one-line preview of a Markdown document. The cases cover block
 * joining, code whitespace, style spans with their offsets, the 200-character cap, nesting and
 * table-header limits, and mention names resolved through a caller function. Each document is
 * built directly from the Markdown block and inline values, so no parsing takes part.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.MarkdownBlockFfi;
import dev.ipf.marmotkit.MarkdownCodeBlockKindFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.MarkdownInlineFfi;
import dev.ipf.marmotkit.MarkdownListItemFfi;
import dev.ipf.marmotkit.MarkdownListKindFfi;
import dev.ipf.marmotkit.MarkdownNostrEntityFfi;
import dev.ipf.marmotkit.MarkdownNostrHrpFfi;
import dev.ipf.marmotkit.MarkdownTableCellFfi;

import java.util.ArrayList;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** A Markdown document's plain-text preview: blocks joined by one space, code collapsed, styles kept as spans, 200 characters at most. */
public class MarkdownTextTest {
    /**
     * Prints each span as "style start-end;" in list order, so one string compares every span's
     * style and offsets.
     */
    private static String spans(MarkdownSegment segment) {
        StringBuilder out = new StringBuilder();
        for (Object o : segment.spans) {
            StyledSpan span = (StyledSpan) o;
            out.append(span.style).append(' ').append(span.start).append('-').append(span.end).append(';');
        }
        return out.toString();
    }

    @Test
    public void previewsBlocksAsOneLineWithTheirStyles() {
        MarkdownDocumentFfi document = new MarkdownDocumentFfi(List.of(
                new MarkdownBlockFfi.Heading((byte) 1, List.of(new MarkdownInlineFfi.Text("Notes")), null),
                MarkdownBlockFfi.ThematicBreak.INSTANCE,
                new MarkdownBlockFfi.CodeBlock(MarkdownCodeBlockKindFfi.FENCED, "", "a  \n  b\n"),
                new MarkdownBlockFfi.Paragraph(List.of(new MarkdownInlineFfi.Strong(List.of(new MarkdownInlineFfi.Text("bold")))))
        ), false, new byte[0]);
        // "Notes" fills 0-5. The thematic break adds no text. The code block "a  \n  b\n"
        // collapses its whitespace to "a b" at 6-9, and "bold" fills 10-14. The heading gets no
        // span.
        MarkdownSegment preview = MarkdownText.render(document, key -> null, true);
        assertEquals("Notes a b bold", preview.text);
        assertEquals("Code 6-9;Strong 10-14;", spans(preview));

        MarkdownDocumentFfi longText = new MarkdownDocumentFfi(List.of(
                new MarkdownBlockFfi.Paragraph(List.of(new MarkdownInlineFfi.Text("x".repeat(150)))),
                new MarkdownBlockFfi.Paragraph(List.of(new MarkdownInlineFfi.Text("y".repeat(150))))
        ), false, new byte[0]);
        // 150 x's, a space and 49 y's make exactly 200 characters, so the second paragraph is cut
        // there.
        assertEquals("x".repeat(150) + " " + "y".repeat(49), MarkdownText.render(longText, key -> null, false).text);
    }

    private static MarkdownBlockFfi paragraph(String text) {
        return new MarkdownBlockFfi.Paragraph(List.of(new MarkdownInlineFfi.Text(text)));
    }

    /**
     * Wraps the block in depth nested block quotes, each with a single child.
     */
    private static MarkdownBlockFfi quote(MarkdownBlockFfi inner, int depth) {
        for (int i = 0; i < depth; i++) {
            inner = new MarkdownBlockFfi.BlockQuote(List.of(inner), new byte[0]);
        }
        return inner;
    }

    /** Quotes and list items read through, a table's header keeps 12 cells before its rows, and text nested 24 deep is dropped. */
    @Test
    public void previewsQuotesListsAndTablesWithinTheirLimits() {
        // Thirteen header cells, a to m; the preview keeps only a to l.
        List<MarkdownTableCellFfi> header = new ArrayList<>();
        for (char c = 'a'; c <= 'm'; c++) {
            header.add(new MarkdownTableCellFfi(List.of(new MarkdownInlineFfi.Text(String.valueOf(c)))));
        }
        MarkdownDocumentFfi document = new MarkdownDocumentFfi(List.of(
                quote(paragraph("q"), 23),
                quote(paragraph("deep"), 24),
                new MarkdownBlockFfi.ListBlock(new MarkdownListKindFfi.Bullet("-"), true, List.of(
                        new MarkdownListItemFfi(List.of(paragraph("i1")), null, new byte[0]),
                        new MarkdownListItemFfi(List.of(paragraph("i2")), null, new byte[0]))),
                new MarkdownBlockFfi.Table(List.of(), header, List.of(List.of(new MarkdownTableCellFfi(List.of(new MarkdownInlineFfi.Text("r"))))))
        ), false, new byte[0]);
        // The text 23 quotes deep and both list items are kept. The header stops after l, and the
        // row's "r" follows it.
        assertEquals("q i1 i2 a b c d e f g h i j k l r", MarkdownText.render(document, key -> null, false).text);
    }

    /** A mention shows the name its caller resolves for it, or its bech32 when there is none. */
    @Test
    public void previewsMentionsByTheirResolvedNames() {
        // Two mentions of the same kind; one has a resolved name and one does not.
        MarkdownDocumentFfi document = new MarkdownDocumentFfi(List.of(new MarkdownBlockFfi.Paragraph(List.of(
                new MarkdownInlineFfi.Text("hi "),
                new MarkdownInlineFfi.NostrMention(new MarkdownNostrEntityFfi(MarkdownNostrHrpFfi.NPUB, "npub1alice")),
                new MarkdownInlineFfi.Text(" and "),
                new MarkdownInlineFfi.NostrUri(new MarkdownNostrEntityFfi(MarkdownNostrHrpFfi.NPUB, "npub1bob"))))), false, new byte[0]);
        Map<String, String> names = Map.of("npub1alice", "Alice");
        // Map.get returns null for npub1bob, so it falls back to its bech32 while npub1alice shows
        // "Alice".
        assertEquals("hi Alice and npub1bob", MarkdownText.render(document, names::get, false).text);
    }
}
