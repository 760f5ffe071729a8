package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class ImageFormatExtractor implements wi3 {
    public final byte variant;
    public final ParsableByteArray buffer;
    public final HeaderSniffExtractor extractor;

    /**
     * Variant 1 sniffs WebP. Every other value builds the AVIF extractor.
     */
    public ImageFormatExtractor(byte variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new HeaderSniffExtractor(-1, -1, "image/webp");
                break;
            default:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new HeaderSniffExtractor(-1, -1, "image/avif");
                break;
        }
    }

    @Override
    public final void a() {
        byte variant = this.variant;
    }

    @Override
    public final boolean b(xi3 input) {
        // The 4-byte buffer is reused for both reads. J(4) precedes each read so that B() sees
        // only the word just read.
        ParsableByteArray packetReader = this.buffer;
        switch (this.variant) {
            case 0: {
                // 'ftyp' box followed by the 'avif' brand
                nr2 reader = (nr2) input;
                reader.a(4, false);
                packetReader.J(4);
                reader.e(packetReader.a, 0, 4, false);
                if (packetReader.B() != 1718909296) return false;
                packetReader.J(4);
                reader.e(packetReader.a, 0, 4, false);
                if (packetReader.B() == 1635150182) return true;
                return false;
            }
            default: {
                // 'RIFF' header followed by the 'WEBP' form type
                packetReader.J(4);
                nr2 reader = (nr2) input;
                reader.e(packetReader.a, 0, 4, false);
                if (packetReader.B() != 1380533830) return false;
                reader.a(4, false);
                packetReader.J(4);
                reader.e(packetReader.a, 0, 4, false);
                if (packetReader.B() == 1464156752) return true;
                return false;
            }
        }
    }

    @Override
    public final int c(xi3 input, mi output) {
        switch (this.variant) {
            case 1:
                // Both branches delegate to the same HeaderSniffExtractor built in the
                // constructor. The variant only affects which MIME type it was given.
                return this.extractor.c(input, output);
            default:
                return this.extractor.c(input, output);
        }
    }

    @Override
    public final void d(long position, long pts) {
        switch (this.variant) {
            case 1:
                this.extractor.d(position, pts);
                break;
            default:
                this.extractor.d(position, pts);
                break;
        }
    }

    @Override
    public final void f(yi3 output) {
        switch (this.variant) {
            case 1:
                this.extractor.f(output);
                break;
            default:
                this.extractor.f(output);
                break;
        }
    }

    private final void reset() {
    }

    private final void release() {
    }
}
