package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of one of FlowCollectorWrapper's kinds (see FlowCollectFrame). */
public final class CollectContinuation4 extends FlowCollectFrame {
    public CollectContinuation4(SuspendingPointerHandler flow, Continuation continuation) {
        super(flow, continuation);
    }
}
