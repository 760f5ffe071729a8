/*
 * Continuation that stores the resumed result and re-enters SinkWrapper.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HtSuspendContinuation extends Continuation3 {

    public Object result;
    public int label;
    public final SinkWrapper owner;

    public HtSuspendContinuation(SinkWrapper owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the mark Kotlin suspend state machines test to treat the
        // call as a resumption.
        this.label |= 0x80000000;
        return this.owner.resume(null, this);
    }

}
