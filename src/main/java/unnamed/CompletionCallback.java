package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

/**
 * What runs when a submitted request completes (kind 6, BootstrapCoroutine kind 0: the callers that waited for the
 * camera's 3A update, taken when it was submitted): with no error each is completed and leaves the session's waiting
 * set; with an error the session fails, so that they all get it.
 */
public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final List callbacks;
    public final CameraSession session;
    public final byte kind;

    public CompletionCallback(List callbacks, CameraSession session, byte kind) {
        this.callbacks = callbacks;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable error) {
        if (error != null) {
            session.fail(error);
            return Unit.INSTANCE;
        }
        synchronized (session.stateLock) {
            session.pendingCallbacks.removeAll(callbacks);
        }
        for (Object callback : callbacks) {
            ((CompletableDeferred) callback).complete(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
