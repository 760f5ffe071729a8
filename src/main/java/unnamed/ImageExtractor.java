package unnamed;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.Extractor;

public final class ImageExtractor implements Extractor {
    public final HeaderSniffExtractor delegate;
    public final byte formatType;

    /**
     * formatType 1 sniffs PNG. Every other value, including 0, sniffs BMP.
     */
    public ImageExtractor(byte formatType) {
        this.formatType = formatType;
        switch (formatType) {
            case 1:
                this.delegate = new HeaderSniffExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new HeaderSniffExtractor(16973, 2, "image/bmp");
        }
    }

    private final void resetState() {
    }

    private final void clearState() {
    }

    @Override // unnamed.Extractor
    public final void a() {
        byte formatType = this.formatType;
    }

    /**
     * Every format forwards to the same delegate. The switch keeps one branch per type, but both
     * branches behave the same.
     */
    @Override // unnamed.Extractor
    public final boolean b(ExtractorInput input) {
        byte formatType = this.formatType;
        HeaderSniffExtractor headerSniffExtractor = this.delegate;
        switch (formatType) {
            case 0:
                return headerSniffExtractor.b(input);
            default:
                return headerSniffExtractor.b(input);
        }
    }

    /**
     * Returns whatever the delegate returns; this class adds no result codes of its own.
     */
    @Override // unnamed.Extractor
    public final int c(ExtractorInput input, PositionHolder seekPosition) {
        byte formatType = this.formatType;
        HeaderSniffExtractor headerSniffExtractor = this.delegate;
        switch (formatType) {
            case 0:
                return headerSniffExtractor.c(input, seekPosition);
            default:
                return headerSniffExtractor.c(input, seekPosition);
        }
    }

    /**
     * Forwarded unchanged, so the delegate's own state follows the given positions.
     */
    @Override // unnamed.Extractor
    public final void d(long positionUs, long timeUs) {
        byte formatType = this.formatType;
        HeaderSniffExtractor headerSniffExtractor = this.delegate;
        switch (formatType) {
            case 0:
                headerSniffExtractor.d(positionUs, timeUs);
                return;
            default:
                headerSniffExtractor.d(positionUs, timeUs);
                return;
        }
    }

    /**
     * The output is handed to the delegate, which is then the only writer to it.
     */
    @Override // unnamed.Extractor
    public final void f(ExtractorOutput output) {
        byte formatType = this.formatType;
        HeaderSniffExtractor headerSniffExtractor = this.delegate;
        switch (formatType) {
            case 0:
                headerSniffExtractor.f(output);
                return;
            default:
                headerSniffExtractor.f(output);
                return;
        }
    }
}
