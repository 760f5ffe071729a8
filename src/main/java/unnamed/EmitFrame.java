package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a collector's emit (SuspendableAction.runSuspending) that suspends: a resume
 * stores the result, marks re-entry with the sign bit of the label, and calls the collector again
 * with this frame, which then goes on from its label (the value passed again is unused there).
 */
public class EmitFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendableAction collector;

    public EmitFrame(SuspendableAction collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.runSuspending(null, this);
    }
}
