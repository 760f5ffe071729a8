/*
 * Saves the locals of a suspended batch step (flow, pending list, cursors, items, index and
 * count). On resume it stores the result, sets the sign bit of stateBits and calls
 * owner.resumeBatch again with itself.
 */
package unnamed;

import java.util.List;

public final class BatchContinuation extends Continuation3 {
    public final BatchOwner owner;
    public Object result;
    public int stateBits;
    public qq7 flow;
    public List pending;
    public m24 cursor;
    public List items;
    public m24 nextCursor;
    public int index;
    public int count;

    public BatchContinuation(BatchOwner owner, Continuation2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        return owner.resumeBatch(null, 0, null, this);
    }
}
