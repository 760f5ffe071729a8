package unnamed;

import android.util.Size;

/**
 * An output configuration with its size (SizedOutputConfig passes its format and size straight
 * through to this base).
 */
public abstract class SizedOutputBase extends OutputConfig {
    public final Size size;

    protected SizedOutputBase(int format, Size size) {
        super(format);
        this.size = size;
    }

    /** Whether the output has been released (ListenerRegistry2 releases a pending message's output when its session ends). */
    public boolean released;

    public void release() {
        released = true;
    }
}
