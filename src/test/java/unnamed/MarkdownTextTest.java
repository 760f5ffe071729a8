package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.MarkdownBlockFfi;
import dev.ipf.marmotkit.MarkdownCodeBlockKindFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.MarkdownInlineFfi;

import java.util.List;

import org.junit.Test;

/** A Markdown document's plain-text preview: blocks joined by one space, code collapsed, styles kept as spans, 200 characters at most. */
public class MarkdownTextTest {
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
        MarkdownSegment preview = MarkdownText.render(document, key -> null, true);
        assertEquals("Notes a b bold", preview.text);
        assertEquals("Code 6-9;Strong 10-14;", spans(preview));

        MarkdownDocumentFfi longText = new MarkdownDocumentFfi(List.of(
                new MarkdownBlockFfi.Paragraph(List.of(new MarkdownInlineFfi.Text("x".repeat(150)))),
                new MarkdownBlockFfi.Paragraph(List.of(new MarkdownInlineFfi.Text("y".repeat(150))))
        ), false, new byte[0]);
        assertEquals("x".repeat(150) + " " + "y".repeat(49), MarkdownText.render(longText, key -> null, false).text);
    }
}
