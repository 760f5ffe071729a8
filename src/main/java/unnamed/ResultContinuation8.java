/*
 * Suspend-state frame for SuspendHelpers.execute, keeping a callback, an effect handle and a flag
 * across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ResultContinuation8 extends Continuation2 {
    public Function0 L$0;
    public EffectHandle L$1;
    public boolean Z$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resume, then re-enters execute with this frame
        // carrying the saved state.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.execute(null, false, null, null, null, this);
    }

    public ResultContinuation8(Continuation continuation) {
        super(continuation);
    }
}
