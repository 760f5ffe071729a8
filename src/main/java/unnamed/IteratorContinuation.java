/*
 * Continuation frame for Flow2.collectWithState. It keeps the iterator, index and label across
 * suspensions and, on resume, re-enters that function with itself.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationSuspend {
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;

    public IteratorContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed, so collectWithState restores
        // its saved state rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return Flow2.collectWithState(null, this);
    }
}
