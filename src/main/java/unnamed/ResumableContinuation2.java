/*
 * invokeSuspend stores the result and sets label's sign bit while keeping its low bits, so label 2
 * becomes Integer.MIN_VALUE + 2. It then re-enters body.a, passing itself and null or zero for the
 * other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends Continuation3 {
    public int label;
    public Object result;
    public Object first;
    public KeyedMutex stateHolder;
    public Object second;
    public long offset;
    public final a77 body;

    public ResumableContinuation2(a77 body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        return this.body.a(null, 0L, null, this);
    }
}
