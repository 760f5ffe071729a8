/*
 * Checks the ADTS sniffer on built streams. A 30-byte ID3 tag followed by four 100-byte frames
 * must be recognised, with the first frame found just past the tag. Frames whose header has the
 * layer bits set must be rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.extractor.DefaultExtractorInput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class AdtsExtractorTest {
    /** Four AAC frames of 100 bytes whose second header byte is {@code secondByte}, padded to {@code size}. */
    private static byte[] stream(byte[] id3Tag, int secondByte, int size) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(id3Tag);
        for (int i = 0; i < 4; i++) {
            byte[] frame = new byte[100];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) secondByte;
            frame[2] = 0x50;
            frame[3] = (byte) 0x80;  // frame length 100 = 0b0000011_00100 over bytes 3 to 5
            // The 13-bit length takes the low two bits of 0x80 (0), all of 0x0C (12, shifted left
            // 3 gives 96) and the top three bits of 0x9F (4), so 96 + 4 = 100.
            frame[4] = 0x0C;
            frame[5] = (byte) 0x9F;
            out.writeBytes(frame);
        }
        // A size below the bytes already written, such as 0, adds no padding.
        out.writeBytes(new byte[Math.max(0, size - out.size())]);
        return out.toByteArray();
    }

    private static boolean sniff(AdtsExtractor extractor, byte[] data) throws Exception {
        return extractor.sniff(new DefaultExtractorInput(new ByteArrayInputStream(data)::read, 0, data.length));
    }

    @Test
    public void sniffsAdtsFramesAfterAnId3Tag() throws Exception {
        byte[] id3 = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        AdtsExtractor extractor = new AdtsExtractor(0);
        assertTrue(sniff(extractor, stream(id3, 0xF1, 0)));
        // The tag's 10-byte header declares a 20-byte body in its last size byte, so the first
        // frame starts at offset 10 + 20 = 30.
        assertEquals(30L, extractor.firstFramePosition);
    }

    @Test
    public void rejectsHeadersWithLayerBitsSet() throws Exception {
        // 0xF7 differs from 0xF1 only in bits 1 and 2. The 400 frame bytes are padded with 8000
        // zeros to 8400.
        assertFalse(sniff(new AdtsExtractor(0), stream(new byte[0], 0xF7, 8400)));
    }
}
