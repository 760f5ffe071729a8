package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for owner.fetch; resuming re-enters fetch with this frame.
 */
public final class SuspendingContinuation7 extends Continuation3 {
    public String text;
    public PendingValue pending;
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public SuspendingContinuation7(SuspendingSource owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed so the suspended function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // The null argument leaves fetch to take its state from this frame.
        return this.owner.fetch(null, this);
    }
}
