/*
 * Continuation frame for ReadMarkerHandler.maybeMarkUnread. It stores the resumed result and marks
 * the label as resumed, then calls that method again on the same collector with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectorContinuation extends ContinuationSuspend {
    public final ReadMarkerHandler collector;

    public Object result;
    public int label;

    public StateCollectorContinuation(ReadMarkerHandler collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells maybeMarkUnread that this is a resumption rather than a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.maybeMarkUnread(null, this);
    }
}
