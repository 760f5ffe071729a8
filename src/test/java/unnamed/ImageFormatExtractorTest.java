/*
 * Feeds short headers to the sniff of ImageFormatExtractor and ImageExtractor, where the byte
 * given to each constructor picks the format. For ImageFormatExtractor, 1 means WebP and 0 means
 * AVIF. For ImageExtractor, 1 means PNG and 0 means BMP.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.extractor.DefaultExtractorInput;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ImageFormatExtractorTest {
    private static DefaultExtractorInput input(String header) {
        byte[] data = header.getBytes(StandardCharsets.ISO_8859_1);
        return new DefaultExtractorInput(new ByteArrayInputStream(data)::read, 0, data.length);
    }

    private static boolean sniff(int variant, String header) throws Exception {
        return new ImageFormatExtractor((byte) variant).sniff(input(header));
    }

    @Test
    public void sniffsWebpAndAvifHeaders() throws Exception {
        assertTrue(sniff(1, "RIFF\0\0\0\0WEBP"));
        assertTrue(sniff(0, "\0\0\0\u0020ftypavif"));
    }

    @Test
    public void rejectsOtherFormTypesAndBrands() throws Exception {
        assertFalse(sniff(1, "RIFF\0\0\0\0WAVE"));
        // The form type is right but the tag is not RIFF, so both fields are checked.
        assertFalse(sniff(1, "JUNK\0\0\0\0WEBP"));
        assertFalse(sniff(0, "\0\0\0\u0020ftypheic"));
        // The brand is right but the box type is not ftyp, so the box type is checked too.
        assertFalse(sniff(0, "\0\0\0\u0020moovavif"));
    }

    @Test
    public void sniffsPngAndBmpSignatures() throws Exception {
        assertTrue(new ImageExtractor((byte) 1).sniff(input("\u0089PNG\r\n")));
        assertTrue(new ImageExtractor((byte) 0).sniff(input("BM\0\0")));
        assertFalse(new ImageExtractor((byte) 1).sniff(input("BM\0\0")));
    }
}
