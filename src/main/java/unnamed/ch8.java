package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.exoplayer.image.ImageOutputBuffer;

/**
 * Media3's SimpleDecoder as an ImageDecoder under the name BitmapDecoder extends, with the two steps a subclass
 * writes under its names: h makes an output buffer, j decodes one input (hq2: its data, format and time) into one
 * output (iq2: the bitmap and its time), answering null or the failure (fq2). decode hands each buffer pair to j
 * and the output's bitmap and time on to the library's buffer.
 */
public abstract class ch8 extends SimpleDecoder<DecoderInputBuffer, ImageOutputBuffer, ImageDecoderException>
        implements ImageDecoder {
    protected ch8(hq2[] inputBuffers, iq2[] outputBuffers) {
        super(inputBuffers, outputBuffers);
    }

    public abstract iq2 h();

    public abstract fq2 j(hq2 inputBuffer, iq2 outputBuffer, boolean reset);

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    protected final DecoderInputBuffer createInputBuffer() {
        return new hq2();
    }

    @Override
    protected final ImageOutputBuffer createOutputBuffer() {
        return h();
    }

    @Override
    protected final ImageDecoderException createUnexpectedDecodeException(Throwable error) {
        return new ImageDecoderException("Unexpected decode error", error);
    }

    @Override
    protected final ImageDecoderException decode(DecoderInputBuffer inputBuffer, ImageOutputBuffer outputBuffer, boolean reset) {
        hq2 input = (hq2) inputBuffer;
        input.d0 = inputBuffer.data;
        input.Z = inputBuffer.format != null ? new AccountSettings(inputBuffer.format) : null;
        input.f0 = inputBuffer.timeUs;
        iq2 output = (iq2) outputBuffer;
        fq2 failure = j(input, output, reset);
        if (failure != null) {
            return new ImageDecoderException(failure.getMessage(), failure.getCause());
        }
        output.bitmap = output.d0;
        output.timeUs = output.Z;
        return null;
    }

    /** Gives an output buffer back for reuse (zn0.release). */
    final void recycle(iq2 outputBuffer) {
        releaseOutputBuffer(outputBuffer);
    }
}
