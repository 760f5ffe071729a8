/*
 * Continuation that keeps the saved locals, the last result and the label of a suspended
 * SuspendOwner.suspendCall. Resuming stores the result, sets the top bit of label, then re-enters
 * suspendCall with null arguments and this continuation.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends Continuation2 {
    public Serializable savedState;
    public Iterator savedIterator;
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public OwnerContinuation(SuspendOwner suspendOwner, Continuation p8) {
        super(p8);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.suspendCall(null, null, this);
    }
}
