package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.extractor.DefaultExtractorInput;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ImageFormatExtractorTest {
    private static boolean sniff(int variant, String header) throws Exception {
        byte[] data = header.getBytes(StandardCharsets.ISO_8859_1);
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        return new ImageFormatExtractor((byte) variant)
                .sniff(new DefaultExtractorInput(in::read, 0, data.length));
    }

    @Test
    public void sniffsWebpAndAvifHeaders() throws Exception {
        assertTrue(sniff(1, "RIFF\0\0\0\0WEBP"));
        assertTrue(sniff(0, "\0\0\0\u0020ftypavif"));
    }

    @Test
    public void rejectsOtherFormTypesAndBrands() throws Exception {
        assertFalse(sniff(1, "RIFF\0\0\0\0WAVE"));
        assertFalse(sniff(1, "JUNK\0\0\0\0WEBP"));
        assertFalse(sniff(0, "\0\0\0\u0020ftypheic"));
        assertFalse(sniff(0, "\0\0\0\u0020moovavif"));
    }
}
