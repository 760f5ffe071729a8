package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of one of FlowCollectorWrapper's kinds (see FlowCollectFrame). */
public final class ForwardCollectContinuation extends FlowCollectFrame {
    public ForwardCollectContinuation(SuspendingPointerHandler flow, Continuation continuation) {
        super(flow, continuation);
    }
}
