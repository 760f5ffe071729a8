/*
 * Continuation that saves the resumed result and re-enters ResumeHandler.handle with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends Continuation3 {

    public Object result;
    public int label;
    public final ResumeHandler owner;

    public ResumeContinuation2(ResumeHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label is the mark Kotlin suspend state machines check to treat the call
        // as a resumption.
        this.label |= 0x80000000;
        return this.owner.handle(this);
    }

}
