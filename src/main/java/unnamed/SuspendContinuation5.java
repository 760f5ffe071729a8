/*
 * Resumption object for EventFetcher.fetchEvents. invokeSuspend records the resumed value, sets
 * the sign bit of suspendState, and re-enters fetchEvents with itself as the continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends Continuation2 {
    public List pendingValues;
    public final EventFetcher owner;
    public ChatMetadata collector;
    public FetchState collectorState;
    public boolean isDone;
    public Object result;
    public int suspendState;

    public SuspendContinuation5(EventFetcher eventFetcher, Continuation completion) {
        super(completion);
        this.owner = eventFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.fetchEvents(null, false, this);
    }
}
