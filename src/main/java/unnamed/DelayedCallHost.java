package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What waits and then calls (DelayedCallContinuation is the frame of its delayAndCall, keeping the time the wait
 * started): the suspend call in the form the frame re-enters it, its result or COROUTINE_SUSPENDED.
 */
public interface DelayedCallHost {
    Object delayAndCall(long delayMillis, Continuation continuation);
}
