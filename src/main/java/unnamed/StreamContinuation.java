/*
 * Suspension frame for MultiCaseSuspendAdapter.runSuspending. On resume it stores the result, sets
 * label's sign bit and calls runSuspending on the owner again with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamContinuation extends ContinuationImpl {

    public final MultiCaseSuspendAdapter owner;
    public Object result;
    public int label;

    public StreamContinuation(MultiCaseSuspendAdapter owner, Continuation d1) {
        super(d1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object src) {
        result = src;
        label |= Integer.MIN_VALUE;
        return owner.runSuspending(null, this);
    }
}
