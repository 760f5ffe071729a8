package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending call that takes a text and a step kind (CoroutineHelpers.runSuspending hands it
 * kind 4); it returns the suspension marker while it waits.
 */
public interface SuspendingRunner {
    Object run(String text, ByteArg kind, Continuation continuation);
}
