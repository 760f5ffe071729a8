package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The frame of MultiCaseSuspendAdapter's drop-while emit (see EmitFrame); savedValue keeps the
 * value while the predicate is suspended.
 */
public final class DropWhileContinuation extends EmitFrame {
    public Object savedValue;

    public DropWhileContinuation(SuspendableAction collector, Continuation continuation) {
        super(collector, continuation);
    }
}
