package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/*
 * awaitAccountCatchUp's names (DeferredAwaiter.kt): the push wake's wait for the account to catch up.
 */

/**
 * The wait awaitAccountCatchUp starts before its checks: the first value [source] hands on, or null when none comes
 * within [deadline] milliseconds. Reading chosen: the deadline is the time the wait may take.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DeadlineCollectTask(source: SuspendingPointerHandler, deadline: Long, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? =
    { withTimeoutOrNull(deadline) { firstOrNullSuspending(source) } }

/**
 * The account's catch-up step as a suspend call: the adapter's suspending reference (the AccountRepository call its
 * kind names, handed the caller's continuation), its answer whether it caught up.
 */
suspend fun AccountFunctionAdapter.awaitCatchUp(): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { invoke(it) } as Boolean

/** The action's answer (its invoke), as awaitAccountCatchUp's second check reads it. */
fun ViewModelAction.evaluate(): Any? = invoke()
