/*
 * Cancels a dictation run through its Handler: raises the shared cancelled flag, drops the pending
 * task and posts the cancel task.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HandlerCancelable implements Cancelable {

    public final DictationSessionBuilder state;

    public HandlerCancelable(DictationSessionBuilder obj) {
        this.state = obj;
    }

    @Override
    public final void cancel() {
        DictationSessionBuilder obj = this.state;
        ((AtomicBoolean) obj.cancelled).set(true);
        Handler handler = (Handler) obj.handler;
        // removeCallbacks only drops queued runs; a task that is already running is not stopped.
        handler.removeCallbacks((DictationTask) obj.task);
        handler.post((DictationTask) obj.cancelTask);
    }
}
