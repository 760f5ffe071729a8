/*
 * Runs when the awaiting coroutine is cancelled, taking the observer kept in the shared reference
 * off the screen lifecycle so it gets no further events.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The cancellation of FileAttachmentCardKt.awaitResumed (kind 23): the observer that [ref] holds leaves the lifecycle. */
public final class ObserverRemover implements Function1<Throwable, Unit> {
    private final ScreenLifecycle lifecycle;
    private final ObserverRef ref;

    public ObserverRemover(ScreenLifecycle lifecycle, ObserverRef ref, byte kind) {
        this.lifecycle = lifecycle;
        this.ref = ref;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // The reference stays null when cancellation comes before the observer was set, and then
        // nothing is removed.
        if (ref.value != null) {
            lifecycle.removeObserver((LifecycleObserver) ref.value);
        }
        return Unit.INSTANCE;
    }
}
