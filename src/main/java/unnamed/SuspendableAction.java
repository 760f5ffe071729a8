package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One suspending call taking an argument and the caller's continuation.
 */
public interface SuspendableAction {
    Object runSuspending(Object obj, Continuation continuation);
}
