package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The handler that MainDispatchers posts to on the main looper (kind 4 is the only kind built). An async
 * handler marks each message asynchronous, so a sync barrier (a frame being drawn) does not hold it back.
 */
public final class MainHandler extends Handler {
    public final byte kind;
    public final boolean async;

    public MainHandler(Looper looper, byte kind, boolean async) {
        super(looper);
        this.kind = kind;
        this.async = async;
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        if (async) {
            msg.setAsynchronous(true);
        }
        return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
