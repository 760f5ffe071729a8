package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ContinuationHelper extends ContinuationImpl {
    public Function0 block;
    public SuspendTarget target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Sets the sign bit of label, then re-enters SuspendRunner.run with this continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, null, null, null, this);
    }

    public ContinuationHelper(Continuation p) {
        super(p);
    }
}
