package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of one of FlowCollectorWrapper's kinds (see FlowCollectFrame). */
public final class CollectContinuation2 extends FlowCollectFrame {
    public CollectContinuation2(SuspendingPointerHandler flow, Continuation continuation) {
        super(flow, continuation);
    }
}
