package unnamed;

import android.graphics.Bitmap;
import androidx.media3.exoplayer.image.ImageOutputBuffer;

/** A ch8 decoder's output buffer as its j step fills it: the decoded bitmap (d0) and its time (Z). */
public abstract class iq2 extends ImageOutputBuffer {
    public Bitmap d0;
    public long Z;

    @Override
    public void clear() {
        super.clear();
        d0 = null;
    }
}
