package unnamed;

import androidx.media3.decoder.DecoderException;

/** A ch8 decoder's failure to decode one buffer (what its j step answers). */
public class fq2 extends DecoderException {
    public fq2(String message, Throwable cause) {
        super(message, cause);
    }

    public fq2(Throwable cause) {
        super(cause);
    }
}
