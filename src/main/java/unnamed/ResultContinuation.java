/*
 * Suspend frame for readInitialAnchor that holds its flag reference, result and state bits.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends SuspendFrame {
    public kotlin.jvm.internal.Ref.BooleanRef flow;
    public Object result;
    public int stateBits;

    public ResultContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the top bit of stateBits, then calls readInitialAnchor
        // again with this frame as its continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return InviteComposablesKt.readInitialAnchor(null, 0, null, null, this);
    }
}
