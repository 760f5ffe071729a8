/*
 * Detects and reads single-image files in one of two container formats, chosen by variant: 1 for
 * WebP and 0 for AVIF. sniff peeks at the header without consuming input. read, seek and init are
 * handed straight to a SingleSampleExtractor built with the matching MIME type, which emits the
 * whole file as one sample. One 4-byte buffer is reused for every header word.
 */
package unnamed;

import androidx.media3.extractor.SingleSampleExtractor;
import java.io.IOException;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.common.util.ParsableByteArray;

public final class ImageFormatExtractor implements wi3 {
    public final byte variant;
    public final ParsableByteArray buffer;
    public final SingleSampleExtractor extractor;

    /**
     * Only variant 1 selects WebP here. Every other value builds the AVIF extractor.
     */
    public ImageFormatExtractor(byte variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new SingleSampleExtractor(-1, -1, "image/webp");
                break;
            default:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new SingleSampleExtractor(-1, -1, "image/avif");
                break;
        }
    }

    @Override
    public final void release() {
        byte variant = this.variant;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray packetReader = this.buffer;
        switch (this.variant) {
            case 0: {
                // 'ftyp' box followed by the 'avif' brand
                DefaultExtractorInput reader = (DefaultExtractorInput) input;
                // Skips the 4-byte box size before the box type is compared.
                reader.advancePeekPosition(4, false);
                packetReader.reset(4);
                reader.peekFully(packetReader.getData(), 0, 4, false);
                if (packetReader.readInt() != 1718909296) return false;
                packetReader.reset(4);
                reader.peekFully(packetReader.getData(), 0, 4, false);
                if (packetReader.readInt() == 1635150182) return true;
                return false;
            }
            default: {
                // 'RIFF' header followed by the 'WEBP' form type
                packetReader.reset(4);
                DefaultExtractorInput reader = (DefaultExtractorInput) input;
                reader.peekFully(packetReader.getData(), 0, 4, false);
                if (packetReader.readInt() != 1380533830) return false;
                // Skips the 4-byte RIFF chunk size between the two tags.
                reader.advancePeekPosition(4, false);
                packetReader.reset(4);
                reader.peekFully(packetReader.getData(), 0, 4, false);
                if (packetReader.readInt() == 1464156752) return true;
                return false;
            }
        }
    }

    /**
     * Both branches delegate the same way, because the variant only mattered when the extractor
     * was built.
     */
    @Override
    public final int read(ExtractorInput input, PositionHolder output) throws IOException {
        switch (this.variant) {
            case 1:
                return this.extractor.read(input, output);
            default:
                return this.extractor.read(input, output);
        }
    }

    @Override
    public final void seek(long position, long pts) {
        switch (this.variant) {
            case 1:
                this.extractor.seek(position, pts);
                break;
            default:
                this.extractor.seek(position, pts);
                break;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.variant) {
            case 1:
                this.extractor.init(output);
                break;
            default:
                this.extractor.init(output);
                break;
        }
    }

    private final void reset() {
    }
}
