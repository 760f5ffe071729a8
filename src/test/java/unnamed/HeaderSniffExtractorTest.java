/*
 * Checks that HeaderSniffExtractor accepts input starting with its two-byte header value and
 * rejects other input. It then reads a 3000-byte input as one sample carrying the given MIME type.
 * Samples acts as both the output and its track, so the test can read back the format and sample
 * sizes once the read loop ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderSniffExtractorTest {
    /** Records the format and each sample's size, discarding the data. */
    private static final class Samples implements TrackOutput, ExtractorOutput {
        Format format;
        final List<Integer> sizes = new ArrayList<>();

        @Override public TrackOutput track(int id, int type) { return this; }
        @Override public void endTracks() {}
        @Override public void seekMap(SeekMap seekMap) {}
        @Override public void format(Format format) { this.format = format; }
        /**
         * Reads into a throwaway buffer and returns how many bytes the input actually gave, which
         * can be fewer than length.
         */
        @Override public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
            return input.read(new byte[length], 0, length);
        }
        @Override public void sampleData(ParsableByteArray data, int length, int part) { data.skipBytes(length); }
        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) { sizes.add(size); }
    }

    private static DefaultExtractorInput input(byte[] data) {
        // Each call wraps a fresh stream at position 0 with its length known, so the sniff and the
        // read each start at the first byte.
        return new DefaultExtractorInput(new ByteArrayInputStream(data)::read, 0, data.length);
    }

    @Test
    public void sniffsItsHeaderValueAndPassesTheWholeInputAsOneSample() throws Exception {
        byte[] jpeg = new byte[3000];
        jpeg[0] = (byte) 0xFF;
        jpeg[1] = (byte) 0xD8;
        HeaderSniffExtractor extractor = new HeaderSniffExtractor(0xFFD8, 2, "image/jpeg");
        assertTrue(extractor.sniff(input(jpeg)));
        assertFalse(extractor.sniff(input(new byte[] {'B', 'M'})));

        Samples samples = new Samples();
        extractor.init(samples);
        DefaultExtractorInput in = input(jpeg);
        int result;
        do {
            // A result of 0 asks for another call and -1 marks end of input. A fresh
            // PositionHolder each time means any seek position the extractor sets is ignored.
            result = extractor.read(in, new PositionHolder());
        } while (result == 0);
        assertEquals(-1, result);
        assertEquals("image/jpeg", samples.format.sampleMimeType);
        assertEquals(List.of(3000), samples.sizes);
    }
}
