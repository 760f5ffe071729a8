/*
 * Continuation frame for ItemProcessor.b that keeps an iterator and a cursor across suspensions.
 * On resume it stores the result, sets the sign bit of flags and calls owner.b(null, this) again.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends Continuation2
{
    public Iterator iterator;
    public ProcessedItem cursor;
    public Object result;
    public final ItemProcessor owner;
    public int flags;

    public SuspendContinuation10(final ItemProcessor owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
