/*
 * Tests the Ogg page-header parser on byte arrays fed through a media3 DefaultExtractorInput. A
 * builder writes the 27-byte fixed header of an Ogg page, then the segment table. The tests check
 * that the parsed fields, the header size and the payload size are the sums the standard defines.
 * They check that an unknown stream revision or a truncated input either returns false or throws,
 * depending on the quiet flag. They also check that the search for the "OggS" capture pattern
 * stops at a match or at the given limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.DefaultExtractorInput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class OggPageHeaderTest {
    /** An Ogg page header: "OggS", the revision, header type 2, granule 0x0102030405, three ints, then the segment table. */
    private static byte[] page(int revision, int... segments) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {'O', 'g', 'g', 'S', (byte) revision, 2, 5, 4, 3, 2, 1, 0, 0, 0});
        // Twelve zero bytes fill the serial number, the page sequence number and the checksum,
        // which these tests do not check.
        out.writeBytes(new byte[12]);
        out.write(segments.length);
        for (int s : segments) {
            out.write(s);
        }
        return out.toByteArray();
    }

    private static DefaultExtractorInput input(byte[] data) {
        // The input's length is the array length, so the parser can see where the input ends.
        return new DefaultExtractorInput(new ByteArrayInputStream(data)::read, 0, data.length);
    }

    @Test
    public void readsAPageHeaderAndItsPayloadSize() throws Exception {
        OggPageHeader header = new OggPageHeader();
        assertTrue(header.populate(input(page(0, 255, 255, 10)), false));
        assertEquals(2, header.headerType);
        assertEquals(0x0102030405L, header.granulePosition);
        // The header size is the 27 fixed bytes plus 3 segment-table bytes, giving 30.
        assertEquals(30, header.headerSize);
        // The payload size is the sum of the lacing values: 255 + 255 + 10 = 520.
        assertEquals(520, header.payloadSize);
        assertEquals(10, header.pageSegmentTable[2]);
    }

    @Test
    public void aNewRevisionOrAShortInputFailsQuietlyOrThrows() throws Exception {
        OggPageHeader header = new OggPageHeader();
        // Revision 1 is rejected: in quiet mode the call returns false, otherwise it throws
        // ParserException.
        assertFalse(header.populate(input(page(1, 10)), true));
        assertThrows(ParserException.class, () -> header.populate(input(page(1, 10)), false));
        assertFalse(header.populate(input(new byte[] {'O', 'g', 'g'}), true));
        // After the failed populate, payloadSize reads 0.
        assertEquals(0, header.payloadSize);
    }

    @Test
    public void findsTheNextPageStartOrSkipsToTheLimit() throws Exception {
        byte[] data = new byte[40];
        // A 28-byte page (27 header bytes and one segment byte) is placed at offset 7 of a 40-byte
        // zero array.
        System.arraycopy(page(0, 1), 0, data, 7, 28);
        DefaultExtractorInput in = input(data);
        OggPageHeader header = new OggPageHeader();
        // With a limit of -1, the scan finds the capture pattern and stops with the input's
        // position on its first byte, 7.
        assertTrue(header.skipToPageStart(in, -1L));
        assertEquals(7, in.getPosition());

        DefaultExtractorInput none = input(new byte[20]);
        // An all-zero input has no capture pattern, so the scan gives up at the 12-byte limit and
        // reports false.
        assertFalse(header.skipToPageStart(none, 12L));
        assertEquals(12, none.getPosition());
    }
}
