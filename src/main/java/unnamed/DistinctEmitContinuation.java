package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of MultiCaseSuspendAdapter's distinct-key emit (see EmitFrame). */
public final class DistinctEmitContinuation extends EmitFrame {
    public DistinctEmitContinuation(SuspendableAction collector, Continuation continuation) {
        super(collector, continuation);
    }
}
