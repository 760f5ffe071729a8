/*
 * Suspension frame for ChatController.process that keeps two string locals across suspension. On
 * resume it records the result, sets label's sign bit and calls process on the same owner with
 * null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public final ChatController owner;
    public Object result;
    public int label;
    public String first;
    public String second;

    public ProcessContinuation2(ChatController owner, ContinuationImpl d) {
        super(d);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.result = rawResult;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, null, null, this);
    }
}
