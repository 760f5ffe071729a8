package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of one of FlowCollectorWrapper's kinds (see FlowCollectFrame). */
public final class CollectContinuation5 extends FlowCollectFrame {
    public CollectContinuation5(SuspendingPointerHandler flow, Continuation continuation) {
        super(flow, continuation);
    }
}
