/*
 * Keeps the state of a suspended readTailState call; on resumption it stores the result, sets the
 * top bit of label, and calls readTailState again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends Continuation2 {
    public BooleanHolder source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        return InviteComposablesKt.readTailState(null, null,
                 null, this);
    }

    public RetryContinuation2(Continuation continuation) {
        super(continuation);
    }
}
