/*
 * Suspend-state frame for MutexGuardedRunner.withLock, keeping the lock token, the block and the
 * last result across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation4 extends Continuation2 {
    public LockToken L$0;
    public LockedBlock L$1;
    public Object result;
    public int label;
    public final MutexGuardedRunner this$0;

    public DelegatingContinuation4(MutexGuardedRunner mutexGuardedRunner, Continuation2 continuation) {
        super(continuation);
        this.this$0 = mutexGuardedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, then withLock is re-entered with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withLock(null, this);
    }
}
