package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import dev.ipf.marmotkit.MarkdownDocumentFfi;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** A downloaded text attachment read for display (text is parsed when it is Markdown, binary content is refused), and the text and table limits of the previews. */
public class ChatMessageUtilsTest {
    private static final MarkdownDocumentFfi PARSED = new MarkdownDocumentFfi(List.of(), false, new byte[0]);

    private static Object read(TextAttachmentFormat format, byte[] bytes) throws InterruptedException {
        TextAttachmentCandidate candidate = new TextAttachmentCandidate("notes", "text/markdown", format);
        ChatPerfLoggerHolder parser = (text, c) -> text.equals("# Notes\n") ? PARSED : null;
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ChatMessageUtils.parseMarkdownDocument(candidate, bytes, parser, c));
    }

    @Test
    public void readsTextAndParsesOnlyMarkdown() throws Exception {
        byte[] text = "\uFEFF# Notes\n".getBytes(StandardCharsets.UTF_8);
        ChatSnapshot markdown = ((ReaderState.Content) read(TextAttachmentFormat.Markdown, text)).getDocument();
        assertEquals("# Notes\n", markdown.text);
        assertSame(PARSED, markdown.getDocument());
        assertNull(((ReaderState.Content) read(TextAttachmentFormat.PlainText, text)).getDocument().getDocument());
    }

    @Test
    public void refusesBinaryAndUndecodableBytes() throws Exception {
        assertEquals(TextAttachmentFailure.Binary,
                ((ReaderState.Error) read(TextAttachmentFormat.Markdown, new byte[]{'P', 'K', 3, 4, 0})).getMessage());
        assertEquals(TextAttachmentFailure.InvalidEncoding,
                ((ReaderState.Error) read(TextAttachmentFormat.Markdown, new byte[]{'a', (byte) 0xC3, 'b'})).getMessage());
    }

    /** BomTextDecoder's marks: UTF-16 either way round, an odd byte after the mark, and the 512 KiB read limit. */
    @Test
    public void readsUtf16ByItsMarkAndRefusesOddOrOversizeBytes() throws Exception {
        byte[] le = concat(new byte[]{-1, -2}, "# Notes\n".getBytes(StandardCharsets.UTF_16LE));
        byte[] be = concat(new byte[]{-2, -1}, "# Notes\n".getBytes(StandardCharsets.UTF_16BE));
        assertSame(PARSED, ((ReaderState.Content) read(TextAttachmentFormat.Markdown, le)).getDocument().getDocument());
        assertSame(PARSED, ((ReaderState.Content) read(TextAttachmentFormat.Markdown, be)).getDocument().getDocument());
        assertEquals(TextAttachmentFailure.InvalidEncoding,
                ((ReaderState.Error) read(TextAttachmentFormat.Markdown, concat(le, new byte[]{'a'}))).getMessage());
        byte[] limit = new byte[524288];
        java.util.Arrays.fill(limit, (byte) 'a');
        assertEquals(524288, ((ReaderState.Content) read(TextAttachmentFormat.PlainText, limit)).getDocument().text.length());
        assertEquals(TextAttachmentFailure.TooLarge,
                ((ReaderState.Error) read(TextAttachmentFormat.PlainText, concat(limit, new byte[]{'a'}))).getMessage());
    }

    /** The speech and member-name limits: bidi controls go first, then the text is cut by code points, a surrogate pair kept whole. */
    @Test
    public void truncatesByCodePointsAfterDroppingBidiControls() {
        assertEquals("a\uD83D\uDE00", ChatMessageUtils.truncateToCodePoints(2, "a\uD83D\uDE00b"));
        assertEquals("ab", ChatMessageUtils.truncateToCodePoints(5, "\u202Ea\u2066b\u200F"));
    }

    /** A Markdown table's shown part: 12 cells a row, 256 cells in all shared by header and rows, the rest marked as left out. */
    @Test
    public void keepsATableWithinItsCellBudget() {
        List<Integer> row = java.util.Collections.nCopies(13, 0);
        TableRows table = ChatMessageUtils.limitNestedItems(row, java.util.Collections.nCopies(22, row));
        assertEquals(12, table.header.cells.size());
        assertEquals(21, table.rows.size());
        assertEquals(12, ((MarkdownTableRowWindow) table.rows.get(19)).cells.size());
        MarkdownTableRowWindow last = (MarkdownTableRowWindow) table.rows.get(20);
        assertEquals(4, last.cells.size());
        assertEquals(List.of(true, true, true), List.of(table.header.cellsElided, last.cellsElided, table.rowsElided));
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
