/*
 * Builds agent stream updates the way the core serialises them and checks their one-line debug
 * form. The kind name comes from the variant tag. Unsigned bytes and sequence numbers are printed
 * as unsigned. Long text is cut, and empty text is marked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.AgentStreamUpdateFfi;
import dev.ipf.marmotkit.FfiConverterString;
import dev.ipf.marmotkit.FfiConverterTypeAgentStreamUpdateFfi;
import java.nio.ByteBuffer;
import org.junit.Test;

public class AgentStreamMapperTest {
    /** An update as the core hands it over: the variant's tag, its sequence number, then the rest. */
    private static AgentStreamUpdateFfi update(int tag, long seq, Byte recordType, String text) {
        // 1024 bytes is enough for the tag, sequence, optional byte and the short test strings.
        ByteBuffer buf = ByteBuffer.allocate(1024);
        buf.putInt(tag).putLong(seq);
        if (recordType != null) {
            // Only the record variant (tag 5 here) carries the extra type byte, so the other
            // variants pass null.
            buf.put(recordType);
        }
        FfiConverterString.INSTANCE.write(text, buf);
        // The buffer is flipped so the reader starts at the tag and stops after the written text.
        buf.flip();
        return FfiConverterTypeAgentStreamUpdateFfi.INSTANCE.read(buf);
    }

    @Test
    public void aRecordShowsItsUnsignedTypeAndALongTextIsCutWithItsLength() {
        String text = "x".repeat(300);
        // (byte) 200 is stored as -56, so printing 200 shows the byte is read as unsigned.
        StreamDebugEvent event = AgentStreamMapper.toStreamUpdate(update(5, 1L, (byte) 200, text));
        assertEquals("record(200)", event.getEventKind());
        // Of the 300 characters, the first 120 are kept, followed by an ellipsis and the full
        // length.
        assertEquals("x".repeat(120) + "\u2026 (300 chars)", event.getDetail());
    }

    @Test
    public void aStatusShowsItsUnsignedSeqAndEmptyTextShowsAsEmpty() {
        // -1L, read as unsigned 64-bit, is 2^64 - 1 = 18446744073709551615.
        assertEquals(new StreamDebugEvent("status", "seq=18446744073709551615 up"),
                AgentStreamMapper.toStreamUpdate(update(6, -1L, null, "up")));
        assertEquals(new StreamDebugEvent("progress", "seq=2 (empty)"),
                AgentStreamMapper.toStreamUpdate(update(4, 2L, null, "")));
    }
}
