package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of RetryingEmitter's emit (see EmitFrame). */
public final class EmitContinuation extends EmitFrame {
    public EmitContinuation(SuspendableAction collector, Continuation continuation) {
        super(collector, continuation);
    }
}
