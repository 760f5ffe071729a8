package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import java.nio.ByteBuffer;

/** A ch8 decoder's input buffer with the values its j step reads: the data (d0), the format (Z) and the time (f0). */
public final class hq2 extends DecoderInputBuffer {
    public ByteBuffer d0;
    public AccountSettings Z;
    public long f0;

    public hq2() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
