package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The full-screen load error's retry (SuspendBlock 3, StateAction's retry on ConversationScreen): the newest
 * page read again, as the bottom error row's retry reads it ([ChatController.loadNewer]; a failure is kept as
 * the load error that the screen shows). The compiled form the caller uses: it runs in the caller's
 * [completion], and gives COROUTINE_SUSPENDED while the load waits.
 */
fun ChatController.open(completion: Continuation<Any?>): Any? =
    (suspend { loadNewer() }).startCoroutineUninterceptedOrReturn(completion)
