/*
 * Media3 Extractor that picks a SingleSampleExtractor in its constructor and forwards sniff, read,
 * seek and init to it. It uses a PNG extractor for type 1 and a BMP one for any other type. After
 * construction the type no longer changes behavior, since every switch sends both branches to the
 * same delegate call.
 */
package unnamed;

import androidx.media3.extractor.SingleSampleExtractor;
import java.io.IOException;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.Extractor;

public final class ImageExtractor implements Extractor {
    public final SingleSampleExtractor delegate;
    public final byte formatType;

    /**
     * Only type 1 selects PNG; 0 and every other value, e.g. 7, select BMP. Each delegate gets its
     * own numeric argument, the value 2 and its MIME type string.
     */
    public ImageExtractor(byte formatType) {
        this.formatType = formatType;
        switch (formatType) {
            case 1:
                this.delegate = new SingleSampleExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
        }
    }

    private final void resetState() {
    }

    private final void clearState() {
    }

    @Override // unnamed.Extractor
    public final void release() {
        byte formatType = this.formatType;
    }

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput input) throws IOException {
        byte formatType = this.formatType;
        SingleSampleExtractor headerSniffExtractor = this.delegate;
        switch (formatType) {
            case 0:
                return headerSniffExtractor.sniff(input);
            default:
                return headerSniffExtractor.sniff(input);
        }
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        byte formatType = this.formatType;
        SingleSampleExtractor headerSniffExtractor = this.delegate;
        switch (formatType) {
            case 0:
                return headerSniffExtractor.read(input, seekPosition);
            default:
                return headerSniffExtractor.read(input, seekPosition);
        }
    }

    @Override // unnamed.Extractor
    public final void seek(long positionUs, long timeUs) {
        byte formatType = this.formatType;
        SingleSampleExtractor headerSniffExtractor = this.delegate;
        switch (formatType) {
            case 0:
                headerSniffExtractor.seek(positionUs, timeUs);
                return;
            default:
                headerSniffExtractor.seek(positionUs, timeUs);
                return;
        }
    }

    @Override // unnamed.Extractor
    public final void init(ExtractorOutput output) {
        byte formatType = this.formatType;
        SingleSampleExtractor headerSniffExtractor = this.delegate;
        switch (formatType) {
            case 0:
                headerSniffExtractor.init(output);
                return;
            default:
                headerSniffExtractor.init(output);
                return;
        }
    }
}
