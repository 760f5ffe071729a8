package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The collector FlowCollectorWrapper collects its upstream with, in each of its kinds (6, 7, 9, 10, 15, 16, kept in
 * [kind]): it hands on to [downstream] only the values that say show (true), as a wait for a ready or visible signal
 * reads them (MessageSyncJob waits for the controller's first ready through it).
 */
class ShouldShowHandler(private val downstream: SuspendableAction?, @JvmField val kind: Byte) : SuspendableAction {
    override suspend fun runSuspending(obj: Any?): Any? = if (obj == true) downstream!!.runSuspending(obj) else Unit
}

/** The runner's block collected into [action] (handlePointerInput), in the continuation-passing form FlowCollectorWrapper calls. */
fun ScopedRunner.execute(action: SuspendableAction, continuation: Continuation<Any?>): Any? =
    suspend { handlePointerInput(action) }.startCoroutineUninterceptedOrReturn(continuation)
