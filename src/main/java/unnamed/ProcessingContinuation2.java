/*
 * Saved state for a suspended Unique.process call, with L$0 to L$6 holding its locals, result the
 * resumed value and label its resume point. invokeSuspend sets label's sign bit, then re-enters
 * process with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessingContinuation2 extends zy1 {
    public z25 L$0;
    public AccountManager L$1;
    public ty3 L$2;
    public xm4 L$3;
    public t60 L$4;
    public g70 L$5;
    public nm4 L$6;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Unique.process(null, null, null, null, null, this);
    }

    public ProcessingContinuation2(Continuation continuation) {
        super(continuation);
    }
}
