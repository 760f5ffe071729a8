/*
 * Suspension frame that holds a result and several delegate fields between suspensions and
 * re-enters HashSyncUtils.resolveSyncState on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class SuspendedRequestLoop extends ContinuationImpl {
    public NotificationReplyRecoveryBoundary firstState$delegate;
    public Function3 isReady$delegate;
    public String key$delegate;
    public NotificationReplyRecoveryBoundary secondState$delegate;
    public Object result;
    public int resultFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of resultFlags is set before re-entry, and resolveSyncState receives only
        // this frame, with null for its other four arguments.
        this.resultFlags |= Integer.MIN_VALUE;
        return HashSyncUtils.resolveSyncState(null, null, null, null, this);
    }

    public SuspendedRequestLoop(Continuation continuation) {
        super(continuation);
    }
}
