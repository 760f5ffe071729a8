package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend operation of two values (LambdaContinuation is the frame of its run): the call in the form the frame
 * re-enters it, its result or COROUTINE_SUSPENDED.
 */
public interface SuspendOperation {
    Object run(Object first, Object second, Continuation continuation);
}
