package unnamed;

import android.os.Handler;
import kotlin.jvm.functions.Function0;

/** A job and the handler it is posted to (ViewAndErrorMapper 0 posts target to run later on that handler's thread). */
public final class HandlerHost {
    public final Handler handler;
    public final Function0 target;

    public HandlerHost(Handler handler, Function0 target) {
        this.handler = handler;
        this.target = target;
    }

    public Handler getHandler() {
        return handler;
    }
}
