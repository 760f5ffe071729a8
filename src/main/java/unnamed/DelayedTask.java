/*
 * Timed task for a kotlinx coroutines event loop. When it runs, it resumes a suspended
 * continuation with Unit. The delay value goes to the DelayedTask2 constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedTask extends DelayedTask2 {
    public final CancellableContinuation action;
    public final EventLoopImplBase target;

    public DelayedTask(EventLoopImplBase eventLoop, long j, CancellableContinuation pendingContinuation) {
        super(j);
        this.target = eventLoop;
        this.action = pendingContinuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Resuming undispatched lets the continuation continue directly on the loop's current
        // thread instead of being queued again.
        this.action.resumeUndispatched(this.target, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return super.toString() + this.action;
    }
}
