package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What loads a result (ResultContinuation7 is the frame of its load, keeping the Wrapper2 it fills): the call in
 * the form the frame re-enters it, the result or COROUTINE_SUSPENDED.
 */
public interface ResultOwner {
    Object load(Continuation continuation);
}
