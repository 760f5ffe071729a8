package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The steps of a caller-audio probe (DictationSessionBuilder): 0 the 4 s timeout (no answer counts
 * as Unknown), 1 the follow-up after the answer (the recognizer is torn down), 2 the start, 3 the
 * cancel (the pending steps go and the recognizer is torn down, with no answer).
 */
public final class SessionRunnable extends DictationTask {
    public final byte kind;

    public SessionRunnable(DictationSessionBuilder session, byte kind) {
        super(session);
        this.kind = kind;
    }

    @Override
    public final void run() {
        DictationSessionBuilder probe = this.session;
        switch (this.kind) {
            case 0:
                probe.report(CallerAudioSupport.Unknown);
                break;
            case 1:
                probe.teardown();
                break;
            case 2:
                probe.start();
                break;
            default: {
                ((AtomicBoolean) probe.cancelled).set(true);
                Handler handler = (Handler) probe.handler;
                handler.removeCallbacks((Runnable) probe.timeoutTask);
                handler.removeCallbacks((Runnable) probe.followUpTask);
                probe.teardown();
                break;
            }
        }
    }
}
