package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shows [message] as a snackbar, called from a state machine with its own continuation
 * (MultiTaskCoroutine kind 0: the avatar viewer's save message on MultiActionTask's host state).
 */
fun SnackbarHostState.emit(message: String, continuation: Continuation<Any?>): Any? =
    suspend { showSnackbar(message) }.startCoroutineUninterceptedOrReturn(continuation)
