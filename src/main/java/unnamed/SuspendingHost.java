package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What runs a suspend step over an input (FlowContinuation2 is the frame of its execute, keeping whether the step was
 * cancelled): the call in the form the frame re-enters it, its result or COROUTINE_SUSPENDED.
 */
public interface SuspendingHost {
    Object execute(Object input, boolean cancelled, Continuation continuation);
}
