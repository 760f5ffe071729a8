/*
 * Builds by hand the byte stream the core writes for a markdown document, then reads it with the
 * document converter. It checks the lifted blocks, inlines, list item and trailing byte array, and
 * that the read used every byte.
 */
package dev.ipf.marmotkit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/** A message's markdown tokens as the core writes them, lifted into the document the timeline renders. */
public class MarkdownDocumentLiftTest {
    /**
     * 256 bytes is enough for the one document built here; ByteBuffer writes in big-endian order
     * by default.
     */
    private final ByteBuffer buf = ByteBuffer.allocate(256);

    /**
     * Writes each value as a 4-byte int and returns this so that writes chain, as in
     * put(2).bytes(2).
     */
    private MarkdownDocumentLiftTest put(int... values) {
        for (int value : values) buf.putInt(value);
        return this;
    }

    /**
     * Writes only the low byte of each value, for single-byte fields such as the heading level and
     * the tight and checked flags.
     */
    private MarkdownDocumentLiftTest bytes(int... values) {
        for (int value : values) buf.put((byte) value);
        return this;
    }

    /**
     * A string goes out as its UTF-8 byte count in a 4-byte int followed by the bytes, so "Title"
     * is 5 and then five bytes.
     */
    private MarkdownDocumentLiftTest text(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        buf.putInt(utf8.length).put(utf8);
        return this;
    }

    @Test
    public void liftsAHeadingWithStrongTextAndACheckedBulletItem() {
        put(2);                                   // two blocks
        put(2).bytes(2).put(1, 6, 1, 1).text("Title");  // Heading level 2: [Strong [Text "Title"]]
        put(6, 1).text("-").bytes(1);             // ListBlock: Bullet "-", tight
        put(1, 1, 1, 1, 4).text("x");             // one item: [Paragraph [Code "x"]]
        bytes(1, 1).put(0);                       // checked, no blank lines
        bytes(0).put(2).bytes(0, 1);              // not truncated, blank lines before [0, 1]
        // Flip turns writing into reading: the limit becomes the bytes written and the position
        // goes back to 0.
        buf.flip();

        MarkdownDocumentFfi document = FfiConverterTypeMarkdownDocumentFfi.INSTANCE.read(buf);
        // An empty remainder shows the reader consumed exactly the written fields, no more and no
        // fewer.
        assertFalse(buf.hasRemaining());
        MarkdownBlockFfi.Heading heading = (MarkdownBlockFfi.Heading) document.getBlocks().get(0);
        assertEquals(2, heading.getLevel_w2LRezQ());
        assertEquals(List.of(new MarkdownInlineFfi.Strong(List.of(new MarkdownInlineFfi.Text("Title")))), heading.getInlines());

        MarkdownBlockFfi.ListBlock list = (MarkdownBlockFfi.ListBlock) document.getBlocks().get(1);
        assertEquals(new MarkdownListKindFfi.Bullet("-"), list.getKind());
        assertTrue(list.getTight());
        MarkdownListItemFfi item = list.getItems().get(0);
        assertEquals(true, item.getChecked());
        MarkdownBlockFfi.Paragraph paragraph = (MarkdownBlockFfi.Paragraph) item.getBlocks().get(0);
        assertEquals(List.of(new MarkdownInlineFfi.Code("x")), paragraph.getInlines());
        assertArrayEquals(new byte[] {0, 1}, document.getBlankLinesBefore());
    }
}
