package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a flow's collect call (SuspendingPointerHandler.handlePointerInput) that suspends:
 * a resume stores the result, marks re-entry with the sign bit of the label, and calls the flow
 * again with this frame, which then goes on from its label. FlowCollectorWrapper's kinds each take
 * their own subclass, so one kind never reuses another's frame.
 */
public class FlowCollectFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingPointerHandler flow;

    public FlowCollectFrame(SuspendingPointerHandler flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.handlePointerInput(null, this);
    }
}
