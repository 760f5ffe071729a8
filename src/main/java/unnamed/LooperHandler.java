package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given looper (TypedHolder kind 1: the shared "MLHandler" thread's handler). kind is the
 * merged class's selector that the caller passes; async is the caller's flag for asynchronous messages, false
 * here, so messages go through the looper in order as a plain Handler's do.
 */
public final class LooperHandler extends Handler {
    public final byte kind;
    public final boolean async;

    public LooperHandler(Looper looper, byte kind, boolean async) {
        super(looper);
        this.kind = kind;
        this.async = async;
    }
}
