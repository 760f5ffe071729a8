package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends [element], called from a state machine with its own continuation (MultiTaskCoroutine
 * kind 2: each timeline page sent on to its channel).
 */
fun <E> SendChannel<E>.send(continuation: Continuation<Any?>, element: E): Any? =
    suspend { send(element) }.startCoroutineUninterceptedOrReturn(continuation)
