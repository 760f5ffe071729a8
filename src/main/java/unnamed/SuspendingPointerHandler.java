/*
 * Suspending callback that handles pointer input given a SuspendableAction.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingPointerHandler {
    Object handlePointerInput(SuspendableAction suspendableAction, Continuation continuation);
}
