/*
 * Runs a deadline-bounded task alongside an account catch-up and returns the task's result, or
 * cancels the task and returns null when catch-up fails.
 */
package unnamed
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart

import kotlinx.coroutines.CoroutineScope

suspend fun awaitAccountCatchUp(
    scope: CoroutineScope,
    account: AccountFunctionAdapter,
    viewModel: ViewModelAction,
    block: SuspendingPointerHandler,
    deadline: Long,
): Any? {
    // UNDISPATCHED runs the task here up to its first suspension, before catch-up is awaited.
    val deferred = scope.async(
        start = CoroutineStart.UNDISPATCHED,
        block = DeadlineCollectTask(block, deadline, null, 1),
    )
    if (!account.awaitCatchUp() && !(viewModel.evaluate() as Boolean)) {
        Logger2.fail("push wake account catch-up incomplete")
        deferred.cancel()
        return null
    }
    return deferred.await()
}
