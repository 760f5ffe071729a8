/*
 * Continuation frame for one suspended call of the delegate's execute. It holds the state-machine
 * label, the last resumed result and a holder slot, and on resume it re-enters execute with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationFrame {
    public int label;
    public Object result;
    public final SuspendDelegate delegate;
    public ObservableValue holder;

    public SuspendStep(SuspendDelegate suspendDelegate, Continuation continuation) {
        super(continuation);
        this.delegate = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed for the delegate's state machine
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(this);
    }
}
