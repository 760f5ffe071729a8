package unnamed;

import androidx.media3.common.audio.AudioProcessor;

/** A ByteBufferChain's stream format: Media3's audio format; unset is its NOT_SET. */
public final class StreamFormat {
    public static final StreamFormat unset = new StreamFormat(AudioProcessor.AudioFormat.NOT_SET);

    public final AudioProcessor.AudioFormat format;

    public StreamFormat(AudioProcessor.AudioFormat format) {
        this.format = format;
    }
}
